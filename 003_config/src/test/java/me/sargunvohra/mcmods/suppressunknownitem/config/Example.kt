/*
 * Opens ClientConfigGui on a ModConfig, takes the built screen from class_310.field_1755 as a
 * Builder and applies edits to the entries of its first category. Edits stay in the entries until
 * save writes them to the config and runs the save callback.
 */
package me.sargunvohra.mcmods.suppressunknownitem.config

import me.sargunvohra.mcmods.suppressunknownitem.config.ModConfig.LogLevel
import me.shedaniel.cloth.gui.ClothConfigScreen.Builder
import me.shedaniel.cloth.gui.entries.*
import net.minecraft.class_310
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/** A user's edit: `enabled`, `logLevel=WARN` or `reset:logLevel`. */
fun Builder.edit(edit: String) {
    // Picks the first entry whose fieldName ends with the key, so logLevel=WARN and reset:logLevel
    // both pick option.logLevel; if nothing matches, this throws NoSuchElementException.
    val entry = categories[0].first { it.fieldName.endsWith(edit.removePrefix("reset:").substringBefore('=')) }
    when {
        edit.startsWith("reset:") -> entry.reset()
        // Any non-reset edit on a boolean entry toggles it; otherwise the entry must be a LogLevel
        // one, set from the text after '='.
        entry is BooleanListEntry -> entry.toggle()
        else -> (entry as EnumListEntry<LogLevel>).value = LogLevel.valueOf(edit.substringAfter('='))
    }
}

fun main(args: Array<String>) {
    val config = ModConfig()
    ClientConfigGui.open(null, config) { println("saved: $config") }
    (class_310.field_1755 as Builder).apply { args.forEach { edit(it) } }.save()
}

class ClientConfigGuiTest {
    private val config = ModConfig(false, LogLevel.WARN)
    private var saves = 0
    private val screen = ClientConfigGui.open(null, config) { saves++ }.let { class_310.field_1755 as Builder }

    @Test fun open() = assertEquals(
        "title category.general option.enabled=false option.logLevel=WARN".split(" ").map { "text.suppressunknownitem.config.$it" },
        listOf(screen.title, screen.categories.single().name) + screen.categories[0].map { "${it.fieldName}=${it.value}" })

    @Test fun editResetAndSave() {
        listOf("enabled", "logLevel=ERROR", "reset:logLevel").forEach(screen::edit)
        assertEquals(ModConfig(false, LogLevel.WARN), config)
        screen.save()
        // The reset set logLevel to ModConfig's default rather than the WARN the screen opened
        // with, and enabled was toggled from false.
        assertEquals(ModConfig(true, ModConfig().logLevel), config)
        assertEquals(1, saves)
    }
}
