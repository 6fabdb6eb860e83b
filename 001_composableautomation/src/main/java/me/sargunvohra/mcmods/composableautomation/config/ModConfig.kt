/*
 * Declares the settings schema that ConfigModule registers with AutoConfig, with recipe flags and
 * tweak options grouped into a recipes category and a tweaks category. Each group is a nested data
 * class marked as a transitive object, so its fields appear directly under its category rather
 * than as a sub-entry. All defaults sit in constructor parameters, so a no-argument instance holds
 * the full default configuration.
 */
package me.sargunvohra.mcmods.composableautomation.config

import me.sargunvohra.mcmods.autoconfig1u.ConfigData
import me.sargunvohra.mcmods.autoconfig1u.annotation.Config
import me.sargunvohra.mcmods.autoconfig1u.annotation.ConfigEntry

/**
 * The name identifies this config to AutoConfig, including its stored file.
 */
@Config(name = "composableautomation")
@Config.Gui.Background("textures/block/stone_bricks.png")
data class ModConfig(
    @ConfigEntry.Gui.TransitiveObject
    @ConfigEntry.Category("recipes")
    val recipes: RecipeFields = RecipeFields(),
    @ConfigEntry.Gui.TransitiveObject
    @ConfigEntry.Category("tweaks")
    val tweaks: TweaksFields = TweaksFields()
) : ConfigData {

    data class RecipeFields(
        val enableExploding: Boolean = true,
        val enableBurning: Boolean = true,
        val enableSoaking: Boolean = true
    )
    data class TweaksFields(
        val enableAutoPlanting: Boolean = true,
        val enableDispenserFeeding: Boolean = true,
        val enableDispenserToggling: Boolean = true,
        val dispenserFeedingWhitelist: List<String> = listOf(
            "minecraft:golden_apple",
            "minecraft:golden_carrot",
            "minecraft:wheat",
            "minecraft:carrot",
            "minecraft:potato",
            "minecraft:beetroot",
            "minecraft:wheat_seeds",
            "minecraft:pumpkin_seeds",
            "minecraft:melon_seeds",
            "minecraft:beetroot_seeds",
            "minecraft:porkchop",
            "minecraft:beef",
            "minecraft:chicken",
            "minecraft:rabbit",
            "minecraft:mutton",
            "minecraft:rotten_flesh",
            "minecraft:cod",
            "minecraft:salmon",
            "minecraft:clownfish",
            "minecraft:pufferfish",
            "minecraft:dandelion",
            "minecraft:hay_block",
            "minecraft:seagrass",
            "minecraft:bamboo",
            "minecraft:sweet_berries"
        )
    )
}
