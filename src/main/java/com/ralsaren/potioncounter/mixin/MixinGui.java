/*
 * After method_1760 of class_329 returns, draws an icon and the local player's pop count, coloured
 * by PotionCounter.getColor. The position comes from the config, or from a default spot derived
 * from the screen size when either coordinate is -1. Ukutils.getTextCoords then places the text
 * relative to that position. Nothing is drawn without a player, with the display disabled, or with
 * a zero count.
 */
package com.ralsaren.potioncounter.mixin;

import com.ralsaren.potioncounter.PotionCounter;
import com.ralsaren.potioncounter.config.PotionCounterConfig;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_5250;
import net.uku3lig.ukulib.utils.Ukutils;

import org.joml.Vector2ic;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class MixinGui {

    @Shadow @Final private class_310 field_2035;

    @Inject(method = {"method_1760"}, at = @At("RETURN"))
    private void renderCounter(class_332 graphics, CallbackInfo ci) {
        if (field_2035.field_1724 == null) return;
        if (!PotionCounterConfig.get().isDisplayEnabled()) return;

        class_327 textRenderer = field_2035.field_1772;
        int count = PotionCounter.getCount(field_2035.field_1724);
        // A zero count hides the whole indicator, icon included.
        if (count == 0) return;

        class_5250 text = class_2561.method_43470(String.valueOf(count));
        // With this option on, a leading "-" is joined before the number, so 3 is shown as -3.
        if (PotionCounterConfig.get().isShowPotCounter()) text = class_2561.method_43470("-").method_10852(text);
        int x = PotionCounterConfig.get().getX();
        int y = PotionCounterConfig.get().getY();

        // A -1 in either coordinate switches both to the default, so a configured x paired with a
        // y of -1 is ignored.
        if (x == -1 || y == -1) {
            // The default is 8 left of centre and 38 plus field_2000 above the bottom. For
            // example, a width of 854, a height of 480 and a field_2000 of 9 give x 419 and y 433.
            x = (graphics.method_51421() / 2) - 8;
            y = graphics.method_51443() - 38 - textRenderer.field_2000;
            if (field_2035.field_1724.field_7520 > 0) y -= 6;
        }

        // Only the text uses these derived coordinates; the icon stays at x and y.
        Vector2ic coords = Ukutils.getTextCoords(text, graphics.method_51421(), textRenderer, x, y);

        // Both draws sit between a matched push and pop, so the pose is restored afterwards.
        graphics.method_51448().pushMatrix();

        if (PotionCounterConfig.get().isUseDefaultPotion()) {
            // Draws the whole 16 by 16 texture. The other branch draws POTION through method_51427
            // instead.
            graphics.method_25290(class_10799.field_56883, PotionCounter.DEFAULT_POTION, x, y, 0, 0, 16, 16, 16, 16);
        } else {
            graphics.method_51427(PotionCounter.POTION, x, y);
        }

        graphics.method_27535(textRenderer, text, coords.x(), coords.y(), PotionCounter.getColor(count));

        graphics.method_51448().popMatrix();
    }
}
