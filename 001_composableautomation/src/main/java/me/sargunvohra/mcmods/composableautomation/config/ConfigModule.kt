/*
 * Registers the mod's settings with AutoConfig using a TOML serializer and exposes the loaded
 * values, so initCommon must run before config is read.
 */
package me.sargunvohra.mcmods.composableautomation.config

import me.sargunvohra.mcmods.autoconfig1u.AutoConfig
import me.sargunvohra.mcmods.autoconfig1u.ConfigHolder
import me.sargunvohra.mcmods.autoconfig1u.serializer.Toml4jConfigSerializer
import me.sargunvohra.mcmods.composableautomation.InitModule

object ConfigModule : InitModule {
    private lateinit var configHolder: ConfigHolder<ModConfig>

    /**
     * This is fetched from the holder on every access instead of being stored here, and reading it
     * before initCommon makes the lateinit holder throw.
     */
    val config: ModConfig
        get() = configHolder.config!!

    override fun initCommon() {
        configHolder = AutoConfig.register(ModConfig::class.java) { definition, configClass ->
            Toml4jConfigSerializer(definition, configClass)
        }
    }
}
