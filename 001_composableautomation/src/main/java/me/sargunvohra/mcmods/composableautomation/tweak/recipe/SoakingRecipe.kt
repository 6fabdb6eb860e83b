/*
 * Defines a recipe kind that adds a fluid tag identifier to ItemEntityRecipe, along with its Type
 * and Serializer singletons. The Serializer is built from three lambdas. One reads the "fluidtag"
 * string from recipe JSON and keeps the recipe only if the fluid tag container knows that tag. The
 * other two read and write the identifier on a network buffer, so their field order must match.
 */
package me.sargunvohra.mcmods.composableautomation.tweak.recipe

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import me.sargunvohra.mcmods.composableautomation.mixin.AccessFluidTags
import me.sargunvohra.mcmods.composableautomation.tweak.TweakModule
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1856
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_3518

class SoakingRecipe(
    id: class_2960,
    input: class_1856,
    output: class_1799,
    bonus: class_2960?,
    val fluidTag: class_2960
) : ItemEntityRecipe(id, input, output, bonus) {

    override fun method_17716() = Type
    override fun method_8119() = Serializer

    override fun method_17447(): class_1799 {
        // Builds a new stack of one fixed item on each call, whatever the recipe's input or
        // output.
        return class_1799(class_1802.field_8705)
    }

    object Type : ItemEntityRecipe.Type<SoakingRecipe>(
        TweakModule.soaking
    )

    object Serializer : ItemEntityRecipe.Serializer<SoakingRecipe>(
        // read from recipe JSON
        fun JsonObject.(id: class_2960, input: class_1856, output: class_1799, bonus: class_2960?): SoakingRecipe {
            val tagStr = class_3518.method_15265(this, "fluidtag")
            val fluidTag = class_2960.method_12829(tagStr)
            /**
             * An unknown tag stops this recipe's loading with a JSON syntax error instead of
             * building it.
             */
            if (AccessFluidTags.getContainer().method_15193(fluidTag) != null) {
                return SoakingRecipe(id, input, output, bonus, fluidTag!!)
            } else {
                throw JsonSyntaxException("Unknown fluid tag $tagStr")
            }
        },
        // read from network buffer
        fun class_2540.(id: class_2960, input: class_1856, output: class_1799, bonus: class_2960?): SoakingRecipe {
            // Reads back the identifier that the write lambda below puts, and unlike the JSON path
            // does no tag lookup.
            val fluidTag = method_10810()
            return SoakingRecipe(id, input, output, bonus, fluidTag)
        },
        // write to network buffer
        fun class_2540.(recipe: SoakingRecipe) {
            method_10812(recipe.fluidTag)
        }
    )
}
