// Stand-in for AutoConfig's annotations.
package me.sargunvohra.mcmods.autoconfig1u.annotation

annotation class Config(val name: String) { annotation class Gui { annotation class Background(val value: String) } }

annotation class ConfigEntry {
    annotation class Gui { annotation class TransitiveObject }
    annotation class Category(val value: String)
}
