package me.sargunvohra.mcmods.suppressunknownitem.config

data class ModConfig(
    var enabled: Boolean = true,
    var logLevel: LogLevel = LogLevel.DEBUG
) {
    /** The levels a suppressed message can still be written at. */
    enum class LogLevel { OFF, FATAL, ERROR, WARN, INFO, DEBUG, TRACE }
}
