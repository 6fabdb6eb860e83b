// Stand-in for DataFixerUpper's codecs, over Gson's JSON.
package com.mojang.serialization

import com.google.gson.*
import com.mojang.serialization.codecs.RecordCodecBuilder

class Codec<A>(val encode: (A) -> JsonElement, val decode: (JsonElement) -> A, val name: String = "") {
    /**
     * Gives a named Codec, where DataFixerUpper gives a MapCodec.
     */
    fun fieldOf(name: String) = Codec(encode, decode, name)
    fun <O> forGetter(getter: (O) -> A) = RecordCodecBuilder(this, getter)
    companion object { val STRING = Codec<String>(::JsonPrimitive, JsonElement::getAsString) }
}
