/*
 * Runs the join path in one process: both sides init, the client player is set, a config may be
 * applied, and JOIN fires for a server player with the given level and xp.
 */
package me.sargunvohra.mcmods.leveluphp

import com.google.gson.Gson
import me.sargunvohra.mcmods.leveluphp.config.LevellingConfig
import net.fabricmc.fabric.api.networking.v1.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.io.File

/** The game's part: the sides start and a player joins. */
fun join(config: LevellingConfig?, hpLevel: Int, xp: Int, client: class_746? = class_746()) {
    LevelUpHp.onInitialize()
    LevelUpHpClient.onInitializeClient()
    class_310.field_1724 = client
    config?.let(LevelUpHp.reloadListener::setConfig)
    // The client player is another object, so its handler holds only what the sync delivers.
    val player = class_3222().apply { getHpLevelHandler().hpLevel = hpLevel; getHpLevelHandler().xp = xp }
    ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(class_3244(player), object : PacketSender {}, MinecraftServer())
}

/** Example. Arguments: level xp [config.json]. */
fun main(args: Array<String>) {
    join(args.getOrNull(2)?.let { Gson().fromJson(File(it).readText(), LevellingConfig::class.java) }, args[0].toInt(), args[1].toInt())
    println("${LevelUpHp.reloadListener.getConfig()}, client: ${class_310.field_1724!!.getHpLevelHandler().run { "level $hpLevel, xp $xp" }}")
}

class SyncTest {
    private val config = LevellingConfig(hpPerLevel = 4)
    private fun active() = LevelUpHp.reloadListener.getConfig()
    private fun client() = class_310.field_1724!!.getHpLevelHandler().run { "$hpLevel $xp" }

    @Test fun syncOnJoin() {
        join(config, 3, 7)
        assertEquals("3 7 $config", "${client()} ${active()}")
        // The active config is equal but a different instance, so the join is expected to replace
        // the set config with a received copy.
        assertNotSame(config, active())
    }

    @Test fun invalidConfig() {
        val invalid = LevellingConfig(hpPerLevel = 0)
        join(invalid, 3, 7)
        // A config that fails validate is expected to stay as set, while level and xp still reach
        // the client.
        assertSame(invalid, active())
        assertEquals("3 7", client())
    }

    @Test fun noPlayerYet() {
        join(config, 3, 7, null)
        // Even with no client player, the set config is expected to be replaced.
        assertNotSame(config, active())
    }
}
