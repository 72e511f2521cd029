/*
 * Passes every value returned by method_5476 of class_1657 through PotionCounter.showPotsInText,
 * using the player as context.
 */
package com.ralsaren.potioncounter.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.ralsaren.potioncounter.PotionCounter;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1657.class)
public class MixinPlayer {

    @ModifyReturnValue(method = "method_5476", at = @At("RETURN"))
    public class_2561 appendCounterLunar(class_2561 original) {
        // The cast through Object lets this mixin refer to itself as the target class_1657.
        return PotionCounter.showPotsInText((class_1657) (Object) this, original);
    }

}
