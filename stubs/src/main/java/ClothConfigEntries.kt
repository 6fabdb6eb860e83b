// Stand-in for Cloth Config's entries.
package me.shedaniel.cloth.gui.entries

import me.shedaniel.cloth.gui.ClothConfigScreen.AbstractListEntry
import java.util.function.*

class BooleanListEntry(name: String, value: Boolean, resetKey: String, default: Supplier<Boolean>, save: Consumer<Boolean>) :
    AbstractListEntry<Boolean>(name, value, default, save) {
    fun toggle() { value = !value }
}

/**
 * Both entries ignore resetKey, Cloth Config's reset-button text key.
 */
class EnumListEntry<T : Enum<*>>(name: String, type: Class<T>, value: T, resetKey: String, default: Supplier<T>, save: Consumer<T>) :
    AbstractListEntry<T>(name, value, default, save)
