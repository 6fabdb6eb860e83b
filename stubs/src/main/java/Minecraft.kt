// Stand-in for Minecraft, under its intermediary names.
package net.minecraft

import com.google.gson.*
import com.mojang.serialization.Codec
import java.io.*

data class class_2960(val namespace: String, val path: String) {
    constructor(id: String) : this(id.substringBefore(':', "minecraft"), id.substringAfter(':'))
    override fun toString() = "$namespace:$path"
    // Never gives null here, unlike the game's version, which gives null for an invalid id.
    companion object { fun method_12829(id: String): class_2960? = class_2960(id) }
}

typealias class_1792 = class_2960 // items are known by id
object class_2246 { val field_10036 = class_1792("fire"); val field_10375 = class_1792("tnt") }
object class_1802 { val field_8705 = class_1792("water_bucket") }

data class class_1799(val item: class_1792, val count: Int = 1) { fun method_7972() = copy(); override fun toString() = "$count $item" }

class class_1856(items: List<class_1792>) : ArrayList<class_1792>(items) {
    fun method_8093(stack: class_1799) = stack.item in this
    fun method_8088(packet: class_2540) = packet.method_10814(joinToString(" "))
    companion object {
        // Takes only an item object, whereas the game's ingredients also take tags and arrays.
        fun method_8102(json: JsonElement) = class_1856(listOf(class_1869.method_8155(json.asJsonObject).item))
        fun method_8086(packet: class_2540) = class_1856(packet.method_19772().split(" ").map(::class_2960))
    }
}

object class_1869 { fun method_8155(json: JsonObject) = class_1799(class_2960(class_3518.method_15265(json, "item")), json["count"]?.asInt ?: 1) }

object class_3518 {
    fun method_15296(json: JsonObject, name: String) = json[name] as? JsonObject ?: throw JsonSyntaxException("Missing object $name")
    fun method_15265(json: JsonObject, name: String): String = (json[name] as? JsonPrimitive)?.asString ?: throw JsonSyntaxException("Missing string $name")
    fun method_15253(json: JsonObject, name: String, default: String?) = if (json.has(name)) method_15265(json, name) else default
}

class class_2540 : DataOutputStream(ByteArrayOutputStream()) {
    /**
     * The readable bytes are fixed at the first read, so later writes can't be read, unlike the
     * game's buffer.
     */
    val input by lazy { DataInputStream((out as ByteArrayOutputStream).toByteArray().inputStream()) }
    fun readBoolean() = input.readBoolean()
    fun method_10814(value: String) = writeUTF(value)
    fun method_19772(): String = input.readUTF()
    fun method_10812(id: class_2960) = method_10814("$id")
    fun method_10810() = class_2960(method_19772())
    fun method_10793(stack: class_1799) = method_10812(stack.item).also { writeInt(stack.count) }
    fun method_10819() = class_1799(method_10810(), input.readInt())
}

interface class_1263 { fun method_5438(slot: Int): class_1799 }
class class_1277(vararg val stacks: class_1799) : class_1263 { override fun method_5438(slot: Int) = stacks[slot] }
class class_1937
class class_2371<E>(list: List<E>) : List<E> by list { companion object { fun <E> method_10213(size: Int, value: E) = class_2371(List(size) { value }) } }

interface class_1860<C> {
    fun method_8115(inventory: C, world: class_1937): Boolean
    fun method_8116(inventory: C): class_1799
    fun method_8113(w: Int, h: Int): Boolean
    fun method_8110(): class_1799
    fun method_8114(): class_2960
    fun method_8119(): class_1865<*>
    fun method_17716(): class_3956<*>
    fun method_17447(): class_1799
    fun method_8117(): class_2371<class_1856>
}

interface class_1865<T> {
    fun method_8121(id: class_2960, jsonObject: JsonObject): T
    fun method_8122(id: class_2960, packet: class_2540): T
    fun method_8124(packet: class_2540, recipe: T)
}

interface class_3956<T>

class class_2378<T> : HashMap<class_2960, T>() {
    fun method_10223(id: class_2960) = get(id)
    companion object {
        val field_17597 = class_2378<class_3956<*>>()
        val field_17598 = class_2378<class_1865<*>>()
        fun <T> method_10230(registry: class_2378<in T>, id: class_2960, entry: T) = entry.also { registry[id] = it }
    }
}

class class_47
/**
 * Ignores context and gives copies of fixed stacks, whereas the game's tables roll their pools.
 */
class class_52(vararg val stacks: class_1799) { fun method_319(context: class_47) = stacks.map { it.method_7972() } }
class class_60(val tables: Map<class_2960, class_52>) { fun method_367(id: class_2960) = tables[id] ?: class_52() }

class class_3611
class class_3503<T> : HashMap<class_2960, Set<T>>() { fun method_15193(id: class_2960?) = get(id) }
class class_3486 { companion object { private val field_15520 = class_3503<class_3611>() } }

class MinecraftServer
open class class_1657
class class_3222 : class_1657()
class class_746 : class_1657()
class class_3244(val field_14140: class_3222)

class class_2487(val map: JsonObject = JsonObject()) {
    fun method_10569(key: String, value: Int) = map.addProperty(key, value)
    fun method_10550(key: String) = map[key]?.asInt ?: 0
    companion object { val field_25128 = Codec<class_2487>({ it.map }, { class_2487(it.asJsonObject) }) }
}

interface class_8710 { fun method_56479(): class_9154<out class_8710>; data class class_9154<T : class_8710>(val id: class_2960) }

class class_9139<B, V>(val encode: (B, V) -> Unit, val decode: (B) -> V)

object class_9135 {
    fun <T> method_56368(codec: Codec<T>) = class_9139<class_2540, T>(
        { buf, value -> buf.method_10814("${codec.encode(value)}") }, { codec.decode(JsonParser.parseString(it.method_19772())) })
}

open class class_437

object class_310 {
    var field_1755: class_437? = null
    var field_1724: class_746? = null
    fun method_1507(screen: class_437?) { field_1755 = screen }
    @JvmStatic fun method_1551() = this
}
