/*
 * Recipes implement craftBonus to return extra stacks, given a class_60 and a class_47.
 */
package me.sargunvohra.mcmods.composableautomation.mixinapi

import net.minecraft.class_1799
import net.minecraft.class_47
import net.minecraft.class_60

interface LootableRecipe {
    fun craftBonus(lootManager: class_60, lootContext: class_47): List<class_1799>
}
