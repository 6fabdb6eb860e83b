// Stand-in for Cloth Config's screen; the built screen is its builder.
package me.shedaniel.cloth.gui

import net.minecraft.class_437
import java.util.function.*

class ClothConfigScreen {
    abstract class AbstractListEntry<T>(val fieldName: String, var value: T, val defaultValue: Supplier<T>, val saveConsumer: Consumer<T>) {
        fun reset() { value = defaultValue.get() }
        fun save() = saveConsumer.accept(value)
    }

    // The parent screen is ignored here, so closing does not return to it.
    class Builder(parent: class_437?, val title: String, val onSave: Consumer<Builder>) : class_437() {
        val categories = mutableListOf<Category>()
        fun addCategory(name: String) = Category(name).also(categories::add)
        fun build() = this
        fun save() = categories.flatten().forEach(AbstractListEntry<*>::save).also { onSave.accept(this) }
    }

    class Category(val name: String) : ArrayList<AbstractListEntry<*>>() { fun addOption(entry: AbstractListEntry<*>) = add(entry) }
}
