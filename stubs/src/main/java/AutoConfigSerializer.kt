// Stand-in for AutoConfig's toml4j serializer.
package me.sargunvohra.mcmods.autoconfig1u.serializer

import com.moandjiezana.toml.*
import me.sargunvohra.mcmods.autoconfig1u.ConfigData
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config
import java.io.File

class Toml4jConfigSerializer<T : ConfigData>(definition: Config, val type: Class<T>) {
    /**
     * Relative to the working directory, not Fabric's config folder.
     */
    val file = File("config/${definition.name}.toml")

    fun deserialize(): T = if (file.exists()) Toml().read(file).to(type)
        else type.getConstructor().newInstance().also { file.parentFile.mkdirs(); TomlWriter().write(it, file) }
}
