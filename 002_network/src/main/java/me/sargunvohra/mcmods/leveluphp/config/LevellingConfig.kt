/*
 * Holds hpPerLevel and maxLevel; validate throws IllegalStateException unless hpPerLevel > 0 and
 * maxLevel >= 0.
 */
package me.sargunvohra.mcmods.leveluphp.config

data class LevellingConfig(val hpPerLevel: Int = 2, val maxLevel: Int = 10) {
    fun validate() {
        check(hpPerLevel > 0) { "hpPerLevel <= 0" }
        check(maxLevel >= 0) { "maxLevel < 0" }
    }
}
