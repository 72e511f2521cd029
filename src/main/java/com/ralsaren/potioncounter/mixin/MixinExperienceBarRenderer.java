/*
 * Recolours the bar drawn by method_70865 of class_11224 to reflect the local player's pop count.
 * When shouldRenderBar holds, the field_7510 value read in that method is replaced by 1. The
 * sprite draw is also replaced by a tinted draw of PotionCounter.WHITE_BAR, with the colour taken
 * from PotionCounter.getColor. Otherwise both hooks pass the original values through.
 */
package com.ralsaren.potioncounter.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.ralsaren.potioncounter.PotionCounter;
import com.ralsaren.potioncounter.config.PotionCounterConfig;

import net.minecraft.class_11224;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_11224.class)
public class MixinExperienceBarRenderer {
    @Unique
    private boolean shouldRenderBar() {
        int count = PotionCounter.getCount(class_310.method_1551().field_1724);
        // Requires the option to be on, a nonzero count, and either a count of at most 10 or
        // always-show set. For example, a count of 15 shows only with always-show, and a count of
        // 0 never shows.
        return PotionCounterConfig.get().isColoredXpBar()
                && (count <= 10 || PotionCounterConfig.get().isAlwaysShowBar())
                && count != 0;
    }

    @ModifyExpressionValue(method = "method_70865", at = @At(value = "FIELD", target = "Lnet/minecraft/class_746;field_7510:F", opcode = Opcodes.GETFIELD))
    public float changeXpProgress(float original) {
        // The value read from field_7510 becomes 1 only while the bar is being recoloured.
        return shouldRenderBar() ? 1 : original;
    }

    @WrapOperation(method = "method_70865", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_70846(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIIIIIII)V"))
    public void recolorExperienceBar(class_332 graphics, RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height, Operation<Void> original) {
        if (shouldRenderBar()) {
            int argb = PotionCounter.getColor(PotionCounter.getCount(class_310.method_1551().field_1724));
            // Draws the 182 by 5 WHITE_BAR region from its origin at the original x and y, tinted
            // with the ARGB colour for the count. The original sprite, u, v, width and height are
            // ignored.
            graphics.method_25291(pipeline, PotionCounter.WHITE_BAR, x, y, 0, 0, 182, 5, 182, 5, argb);
        } else {
            // When not recolouring, the call runs unchanged with all its original arguments.
            original.call(graphics, pipeline, sprite, textureWidth, textureHeight, u, v, x, y, width, height);
        }
    }
}
