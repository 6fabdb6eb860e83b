/*
 * On common init, passes each of the three recipe types and its serializer to
 * class_2378.method_10230: the type into field_17597 and the serializer into field_17598, both
 * under the type's id, so each serializer is keyed by the same id as its type.
 */
package me.sargunvohra.mcmods.composableautomation.tweak

import me.sargunvohra.mcmods.composableautomation.InitModule
import me.sargunvohra.mcmods.composableautomation.tweak.recipe.*
import net.minecraft.class_2378
import net.minecraft.class_2960

object TweakModule : InitModule {
    val exploding = class_2960("composableautomation", "exploding")
    val burning = class_2960("composableautomation", "burning")
    val soaking = class_2960("composableautomation", "soaking")

    override fun initCommon() {
        for ((type, serializer) in listOf(ExplodingRecipe.Type to ExplodingRecipe.Serializer,
                BurningRecipe.Type to BurningRecipe.Serializer, SoakingRecipe.Type to SoakingRecipe.Serializer)) {
            class_2378.method_10230(class_2378.field_17597, type.id, type)
            class_2378.method_10230(class_2378.field_17598, type.id, serializer)
        }
    }
}
