/*
 * Holds hpLevel and xp, written to and read from a class_2487 under keys of the same names.
 */
package me.sargunvohra.mcmods.leveluphp.level

import net.minecraft.class_2487

class HpLevelHandler {
    var hpLevel = 0
    var xp = 0

    fun writeToTag() = class_2487().apply { method_10569("hpLevel", hpLevel); method_10569("xp", xp) }

    fun readFromTag(tag: class_2487) { hpLevel = tag.method_10550("hpLevel"); xp = tag.method_10550("xp") }
}
