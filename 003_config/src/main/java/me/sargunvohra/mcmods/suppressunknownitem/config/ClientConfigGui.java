/*
 * Builds a Cloth config screen with one general category holding an on/off toggle and a log-level
 * choice, then displays it. Each entry starts from the passed config's current value, writes edits
 * back through that config's setters, and resets to the value of a freshly constructed ModConfig.
 */
package me.sargunvohra.mcmods.suppressunknownitem.config;

import me.shedaniel.cloth.gui.ClothConfigScreen;
import me.shedaniel.cloth.gui.entries.BooleanListEntry;
import me.shedaniel.cloth.gui.entries.EnumListEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
class ClientConfigGui {

    static void open(class_437 parent, ModConfig config, Runnable save) {
        // A new ModConfig is used only as the source of reset values, so resets follow the
        // constructor's defaults rather than the values being edited.
        var defaults = new ModConfig();
        var builder = new ClothConfigScreen.Builder(
                parent,
                "text.suppressunknownitem.config.title",
                c -> save.run());

        var category = builder.addCategory(
                "text.suppressunknownitem.config.category.general");

        category.addOption(new BooleanListEntry(
                "text.suppressunknownitem.config.option.enabled",
                config.getEnabled(),
                "text.cloth.reset_value",
                defaults::getEnabled,
                config::setEnabled));

        category.addOption(new EnumListEntry<>(
                "text.suppressunknownitem.config.option.logLevel",
                ModConfig.LogLevel.class,
                config.getLogLevel(),
                "text.cloth.reset_value",
                defaults::getLogLevel,
                config::setLogLevel));

        // The screen is displayed only after every option has been added to the builder.
        class_310.method_1551().method_1507(builder.build());
    }

}
