// Stand-in for AutoConfig.
package me.sargunvohra.mcmods.autoconfig1u

import me.sargunvohra.mcmods.autoconfig1u.annotation.Config
import me.sargunvohra.mcmods.autoconfig1u.serializer.Toml4jConfigSerializer

interface ConfigData
/**
 * Unlike AutoConfig's holder, this one has no save or reload.
 */
class ConfigHolder<T : ConfigData>(val config: T?)

object AutoConfig {
    fun <T : ConfigData> register(type: Class<T>, factory: (Config, Class<T>) -> Toml4jConfigSerializer<T>) =
        ConfigHolder(factory(type.getAnnotation(Config::class.java), type).deserialize())
}
