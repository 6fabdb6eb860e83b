// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs

import com.google.gson.*
import com.mojang.serialization.Codec

class RecordCodecBuilder<O, F>(val field: Codec<F>, val getter: (O) -> F) {
    fun put(value: O, json: JsonObject) = json.add(field.name, field.encode(getter(value)))
    /**
     * A missing field is passed to decode as null, where DataFixerUpper reports an error.
     */
    fun get(json: JsonElement) = field.decode(json.asJsonObject[field.name])

    class Instance<O> { fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2(a, b) }

    class P2<O, A, B>(val a: RecordCodecBuilder<O, A>, val b: RecordCodecBuilder<O, B>) {
        fun apply(instance: Instance<O>, create: (A, B) -> O) =
            Codec<O>({ JsonObject().apply { a.put(it, this); b.put(it, this) } }, { create(a.get(it), b.get(it)) })
    }

    companion object { fun <O> create(builder: (Instance<O>) -> Codec<O>) = builder(Instance()) }
}
