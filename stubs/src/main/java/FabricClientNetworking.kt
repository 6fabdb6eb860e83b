// Stand-in for Fabric API's client networking.
package net.fabricmc.fabric.api.client.networking.v1

import net.minecraft.*

object ClientPlayNetworking : HashMap<class_8710.class_9154<*>, ClientPlayNetworking.PlayPayloadHandler<*>>() {
    // A second handler for one id replaces the first, where Fabric refuses it.
    fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, handler: PlayPayloadHandler<T>) = put(id, handler)
    fun receive(payload: class_8710) = (get(payload.method_56479()) as PlayPayloadHandler<class_8710>?)?.receive(payload, Context)

    fun interface PlayPayloadHandler<T : class_8710> { fun receive(payload: T, context: Context) }
    object Context { fun player() = class_310.field_1724 }
}
