// Stand-in for ukulib's Ukutils.
package net.uku3lig.ukulib.utils;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_5481;

import org.joml.Vector2i;
import org.joml.Vector2ic;

public class Ukutils {
    // Beside the 16x16 icon at x,y: right of it, or left once its centre is right of the screen's.
    public static Vector2ic getTextCoords(class_2561 text, int screenWidth, class_327 renderer, int x, int y) {
        int textX = x + 8 > screenWidth / 2 ? x - 2 - renderer.method_27525(text) : x + 18;
        return new Vector2i(textX, y + (16 - renderer.field_2000) / 2);
    }

    public static class_2561 getStyledText(class_5481 text) { return text.text(); }
}
