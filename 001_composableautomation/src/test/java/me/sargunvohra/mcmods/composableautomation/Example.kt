/*
 * Runs the mod outside the game: after init, each recipe is parsed by the serializer registered
 * under its JSON type, then at once written to a class_2540 and read back, so every recipe used
 * here is the synced copy. main prints recipe files and tries them on item ids; ModInitTest covers
 * config, registration, reading, syncing, matching, crafting and bonus loot, all from one resource
 * file.
 */
package me.sargunvohra.mcmods.composableautomation

import com.google.gson.*
import me.sargunvohra.mcmods.composableautomation.config.*
import me.sargunvohra.mcmods.composableautomation.tweak.recipe.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.io.File

/** The game's part: reads a recipe, then syncs it. */
fun readAndSync(id: class_2960, json: JsonObject) = (class_2378.field_17598.method_10223(class_2960(json["type"].asString)) as class_1865<ItemEntityRecipe>)
    .run { method_8122(id, class_2540().also { method_8124(it, method_8121(id, json)) }) }

/** Example. Arguments: recipe files, then item ids. */
fun main(args: Array<String>) {
    // Must come first, because readAndSync finds its serializer among those that TweakModule
    // registers.
    ModInit.onInitialize()
    // Arguments ending in .json are recipe files and all others are item ids, so gravel.json
    // cobblestone gives one of each.
    val (files, items) = args.partition { it.endsWith(".json") }
    for (file in files.map(::File)) {
        val recipe = readAndSync(class_2960("composableautomation", file.nameWithoutExtension), JsonParser.parseString(file.readText()).asJsonObject)
        println("${recipe.method_8114()}: ${recipe.input} -> ${recipe.method_8110()}, bonus ${recipe.bonus}, icon ${recipe.method_17447()}")
        for (item in items.map { class_1277(class_1799(class_2960(it))) })
            println("${item.method_5438(0)} matches: ${recipe.method_8115(item, class_1937())}, crafts ${recipe.method_8116(item)}")
    }
}

class ModInitTest {
    init { ModInit.onInitialize() }

    private val id = class_2960("composableautomation:gravel")
    private val cobblestone = class_1277(class_1799(class_2960("cobblestone")))
    private val recipe = read()
    /**
     * Built by hand because reading the file as soaking is expected to fail; id is passed last and
     * is expected back as fluidTag after a sync.
     */
    private val soaking = SoakingRecipe(id, recipe.input, recipe.method_8110(), null, id)

    /**
     * Every occurrence of exploding in the file text becomes type, and the top-level key named by
     * without is dropped before reading.
     */
    private fun read(type: String = "exploding", without: String = "") = readAndSync(id, JsonParser.parseString(
        File("src/test/resources/exploding_gravel.json").readText().replace("exploding", type)).asJsonObject.apply { remove(without) })

    @Test fun config() {
        val file = File("config/composableautomation.toml")
        // With the file gone, init is expected to fall back to defaults and to write the file that
        // the next step edits.
        file.delete()
        ModInit.onInitialize()
        assertEquals(ModConfig(), ConfigModule.config)
        file.writeText(file.readText().replace("Burning = true", "Burning = false").replace(Regex("(Whitelist = ).*"), "$1[\"minecraft:wheat\"]"))
        ModInit.onInitialize()
        assertEquals("false [minecraft:wheat]", ConfigModule.config.run { "${recipes.enableBurning} ${tweaks.dispenserFeedingWhitelist}" })
    }

    @Test fun registration() {
        for (type in listOf(ExplodingRecipe.Type, BurningRecipe.Type, SoakingRecipe.Type)) assertSame(type, class_2378.field_17597.method_10223(type.id))
    }

    @Test fun readingAndSyncing() {
        assertEquals("$id [minecraft:cobblestone] 2 minecraft:gravel composableautomation:bonus/gravel", recipe.run { "${method_8114()} $input ${method_8110()} $bonus" })
        // Reading as burning without a bonus key gives a null bonus, so bonus is optional.
        assertNull(read("burning", "bonus").bonus)
        for (key in listOf("ingredient", "result")) assertThrows<JsonSyntaxException> { read(without = key) }
        assertThrows<JsonSyntaxException> { read("soaking") }
        assertEquals(id, SoakingRecipe.Serializer.run { method_8122(id, class_2540().also { method_8124(it, soaking) }) }.fluidTag)
    }

    @Test fun matchingAndCrafting() {
        val crafted = recipe.method_8116(cobblestone)
        // Crafting must return a new stack, equal to the result but not the same object.
        assertNotSame(recipe.method_8110(), crafted)
        // Matching goes by the ingredient: cobblestone matches, but the crafted gravel does not.
        assertEquals("true false 2 minecraft:gravel", "${recipe.method_8115(cobblestone, class_1937())} ${recipe.method_8115(class_1277(crafted), class_1937())} $crafted")
        assertEquals(listOf(recipe.input), recipe.method_8117())
        assertEquals("[1 minecraft:tnt, 1 minecraft:fire, 1 minecraft:water_bucket]", "${listOf(recipe, read("burning"), soaking).map { it.method_17447() }}")
    }

    @Test fun bonusLoot() {
        val loot = class_60(mapOf(recipe.bonus!! to class_52(class_1799(class_2960("flint")))))
        assertEquals("[1 minecraft:flint] []", "${recipe.craftBonus(loot, class_47())} ${read(without = "bonus").craftBonus(loot, class_47())}")
    }
}
