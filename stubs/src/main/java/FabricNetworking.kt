// Stand-in for Fabric API's server networking.
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.event.Event
import net.minecraft.*

object PayloadTypeRegistry : HashMap<class_8710.class_9154<*>, class_9139<class_2540, *>>() {
    fun playS2C() = this
    fun <T : class_8710> register(id: class_8710.class_9154<T>, codec: class_9139<class_2540, T>) = put(id, codec)
}

object ServerPlayNetworking {
    /**
     * Ignores player and decodes straight into the client receivers, whereas Fabric sends over
     * that player's connection.
     */
    fun send(player: class_3222, payload: class_8710) {
        val codec = PayloadTypeRegistry.getValue(payload.method_56479()) as class_9139<class_2540, class_8710>
        ClientPlayNetworking.receive(codec.decode(class_2540().also { codec.encode(it, payload) }))
    }
}

interface PacketSender

object ServerPlayConnectionEvents {
    fun interface Join { fun onPlayReady(handler: class_3244, sender: PacketSender, server: MinecraftServer) }
    val JOIN = Event<Join> { all -> Join { handler, sender, server -> all.forEach { it.onPlayReady(handler, sender, server) } } }
}
