/*
 * Adjusts the text returned by method_1918 of class_355 for each entry. When tab display is on and
 * the entry's profile id resolves to a player in the current world, the text goes through
 * PotionCounter.showPotsInText. A resolved player failing method_5805 has its pop count removed
 * first.
 */
package com.ralsaren.potioncounter.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.ralsaren.potioncounter.PotionCounter;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_355;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_355.class)
public class MixinPlayerTabOverlay {

    @ModifyReturnValue(method = "method_1918", at = @At("RETURN"))
    public class_2561 addPopCounter(class_2561 original, @Local(argsOnly = true) class_640 entry) {
        // This is checked before any lookup, so with the option off every entry keeps its original
        // text.
        if (!PotionCounter.getManager().getConfig().isShowInTab()) return original;

        class_1937 world = class_310.method_1551().field_1687;
        if (world != null) {
            class_1657 entity = world.method_18470(entry.method_2966().id());
            if (entity != null) {
                if (!entity.method_5805()) {
                    // Removal happens before formatting, so the cleared count is what
                    // showPotsInText sees.
                    PotionCounter.getPops().remove(entity.method_5667());
                }
                return PotionCounter.showPotsInText(entity, original);
            }
        }
        // With no world, or with a listed profile that has no loaded entity, the text is
        // unchanged.
        return original;
    }

}
