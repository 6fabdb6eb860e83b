/*
 * Mixin accessor giving static access to field_15520 of class_3486; Mixin replaces the body, so
 * the AssertionError only shows when the mixin was not applied.
 */
package me.sargunvohra.mcmods.composableautomation.mixin;

import net.minecraft.class_3486;
import net.minecraft.class_3503;
import net.minecraft.class_3611;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3486.class)
public interface AccessFluidTags {
    @Accessor("field_15520")
    static class_3503<class_3611> getContainer() {
        throw new AssertionError();
    }
}
