/*
 * Starts the mod by running initCommon on ConfigModule and then TweakModule, in that order, on
 * every onInitialize call.
 */
package me.sargunvohra.mcmods.composableautomation

import me.sargunvohra.mcmods.composableautomation.config.ConfigModule
import me.sargunvohra.mcmods.composableautomation.tweak.TweakModule
import net.fabricmc.api.ModInitializer

interface InitModule { fun initCommon() }

object ModInit : ModInitializer {
    override fun onInitialize() {
        listOf(ConfigModule, TweakModule).forEach { it.initCommon() }
    }
}
