/*
 * Carries a player's HP level tag and the server's levelling config, as JSON text, from server to
 * client in one payload. send builds it from the handler and the current config; the codec writes
 * both fields; handle parses and validates the config, then loads the tag into the receiving
 * player's handler. register has to run before any send so the payload type is known.
 */
package me.sargunvohra.mcmods.leveluphp.network

import com.google.gson.Gson
import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import me.sargunvohra.mcmods.leveluphp.LevelUpHp
import me.sargunvohra.mcmods.leveluphp.getHpLevelHandler
import me.sargunvohra.mcmods.leveluphp.config.LevellingConfig
import me.sargunvohra.mcmods.leveluphp.level.HpLevelHandler
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking
import net.minecraft.class_1657
import net.minecraft.class_2487
import net.minecraft.class_3222
import net.minecraft.class_8710
import net.minecraft.class_9135

class SyncPayload(val data: class_2487, private val config: String) : class_8710 {
    /**
     * Serializes the config with the shared Gson so the codec can carry it as a plain string.
     */
    constructor(data: class_2487, config: LevellingConfig) : this(data, gson.toJson(config))

    override fun method_56479(): class_8710.class_9154<out class_8710> = id

    // An invalid config from the server is reported and ignored; the level data is applied either way.
    fun handle(player: class_1657?) {
        val config = gson.fromJson(config, LevellingConfig::class.java)
        try {
            config.validate()
            LevelUpHp.reloadListener.setConfig(config)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Skipped when the player is null or has no handler.
        player?.getHpLevelHandler()?.readFromTag(data)
    }

    companion object {
        val id: class_8710.class_9154<SyncPayload> = class_8710.class_9154<SyncPayload>(LevelUpHp.id("hp_level_sync_1"))

        private val gson = Gson()

        private val CODEC: Codec<SyncPayload> = RecordCodecBuilder.create {
            it.group(
                class_2487.field_25128.fieldOf("data").forGetter(SyncPayload::data),
                Codec.STRING.fieldOf("config").forGetter(SyncPayload::config)
            )
                .apply(it, ::SyncPayload)
        }

        fun register() {
            // Registered for server-to-client play only, so the client is the receiving side.
            PayloadTypeRegistry.playS2C().register(id, class_9135.method_56368(CODEC))
        }

        fun send(player: class_3222, data: HpLevelHandler) {
            ServerPlayNetworking.send(
                player,
                SyncPayload(data.writeToTag(), LevelUpHp.reloadListener.getConfig())
            )
        }
    }
}
