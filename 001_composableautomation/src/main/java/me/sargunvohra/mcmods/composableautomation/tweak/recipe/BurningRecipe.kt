/*
 * Declares the burning variant of ItemEntityRecipe. It binds its recipe type to
 * TweakModule.burning and builds its serializer from the plain four-argument constructor.
 * Matching, crafting and bonus logic are all inherited.
 */
package me.sargunvohra.mcmods.composableautomation.tweak.recipe

import me.sargunvohra.mcmods.composableautomation.tweak.TweakModule

import net.minecraft.class_1799
import net.minecraft.class_1856
import net.minecraft.class_2246
import net.minecraft.class_2960

class BurningRecipe(id: class_2960, input: class_1856, output: class_1799, bonus: class_2960?) :
    ItemEntityRecipe(id, input, output, bonus) {

    object Type : ItemEntityRecipe.Type<BurningRecipe>(TweakModule.burning)
    object Serializer : ItemEntityRecipe.Serializer<BurningRecipe>(::BurningRecipe)

    override fun method_17716(): Type = Type
    override fun method_8119(): Serializer = Serializer

    /**
     * Builds a new class_1799 from class_2246.field_10036 on every call.
     */
    override fun method_17447(): class_1799 {
        return class_1799(class_2246.field_10036)
    }
}
