/*
 * Wraps the comp_1249 call in method_49056 of class_8138.class_8141, so that display text naming a
 * player in the current world gets that player's pop count. The text is styled by
 * Ukutils.getStyledText and searched for each player's method_5820 string. The first player found
 * as a standalone word is passed to PotionCounter.showPotsInText, after removing the stored count
 * of any player failing method_5805. Blank text, no world or no match return the call's own
 * result.
 */
package com.ralsaren.potioncounter.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.ralsaren.potioncounter.PotionCounter;

import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5481;
import net.minecraft.class_638;
import net.minecraft.class_8113;
import net.minecraft.class_8138;
import net.uku3lig.ukulib.utils.Ukutils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_8138.class_8141.class)
public class MixinTextDisplayRenderer {

    @WrapOperation(method = "method_49056(Lnet/minecraft/class_10071;Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IF)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8113$class_8123$class_8126;comp_1249()Lnet/minecraft/class_5481;"))
    public class_5481 label(class_8113.class_8123.class_8126 instance, Operation<class_5481> original) {
        class_2561 text = Ukutils.getStyledText(instance.comp_1249());
        String stringText = text.getString();

        class_638 world = class_310.method_1551().field_1687;
        // Blank text or a missing world returns comp_1249 unchanged.
        if (stringText.isBlank() || world == null) return instance.comp_1249();

        for (class_1657 entity : world.method_18456()) {
            // Only the first occurrence of each name is tested.
            int index = stringText.indexOf(entity.method_5820());
            // Skips players whose name is absent or sits next to a letter or digit; for example,
            // "Bob" inside "Bobby" is skipped.
            if (isSurrounded(stringText, index, entity.method_5820().length())) continue;

            if (!entity.method_5805()) PotionCounter.getPops().remove(entity.method_5667());
            // Returns on the first accepted player, so when several names appear, the order of
            // method_18456 decides which one gets the count.
            return PotionCounter.showPotsInText(entity, text).method_30937();
        }

        return instance.comp_1249();
    }

    @Unique
    private boolean isSurrounded(String stringText, int index, int length) {
        // True when the name is missing (-1) or the character just before or after it is a letter
        // or digit. The bounds checks keep charAt inside the string; for example, an index of 0
        // skips the left test.
        return index == -1
                || (index > 0 && Character.isLetterOrDigit(stringText.charAt(index - 1)))
                || (index + length < stringText.length() && Character.isLetterOrDigit(stringText.charAt(index + length)));
    }

}
