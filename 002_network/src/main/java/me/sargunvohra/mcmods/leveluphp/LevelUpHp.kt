/*
 * On the server, onInitialize registers SyncPayload and, for each player that joins, calls
 * SyncPayload.send with that player and its HpLevelHandler. On the client, the receiver under
 * SyncPayload.id passes each payload to handle with the context's player. Handlers sit in a
 * WeakHashMap keyed by player, and ConfigListener holds the active LevellingConfig.
 */
package me.sargunvohra.mcmods.leveluphp

import me.sargunvohra.mcmods.leveluphp.config.LevellingConfig
import me.sargunvohra.mcmods.leveluphp.level.HpLevelHandler
import me.sargunvohra.mcmods.leveluphp.network.SyncPayload
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents
import net.minecraft.class_1657
import net.minecraft.class_2960
import java.util.WeakHashMap

object LevelUpHp : ModInitializer {
    val reloadListener = ConfigListener()

    fun id(path: String) = class_2960("leveluphp", path)

    override fun onInitialize() {
        SyncPayload.register()
        ServerPlayConnectionEvents.JOIN.register { handler, _, _ -> SyncPayload.send(handler.field_14140, handler.field_14140.getHpLevelHandler()) }
    }
}

object LevelUpHpClient : ClientModInitializer {
    override fun onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(SyncPayload.id) { payload, context -> payload.handle(context.player()) }
    }
}

class ConfigListener {
    private var config = LevellingConfig()
    fun getConfig() = config
    fun setConfig(config: LevellingConfig) { this.config = config }
}

private val hpLevelHandlers = WeakHashMap<class_1657, HpLevelHandler>()

/**
 * On a player's first lookup, stores a new handler with level 0 and xp 0; later calls return that
 * same handler.
 */
fun class_1657.getHpLevelHandler(): HpLevelHandler = hpLevelHandlers.getOrPut(this) { HpLevelHandler() }
