// Stand-in for Minecraft's DrawContext: it draws nothing, but records each draw as a line.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix3x2fStack;

public class class_332 {
    public final List<String> lines = new ArrayList<>();
    private final int width;
    private final int height;
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() { return width; }

    public int method_51443() { return height; }

    public Matrix3x2fStack method_51448() { return matrices; }

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25291(pipeline, texture, x, y, u, v, width, height, textureWidth, textureHeight, -1);
    }

    public void method_25291(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        draw("texture " + texture, x, y, width + "x" + height, color);
    }

    /**
     * The stack is ignored, unlike Minecraft, which draws that item.
     */
    public void method_51427(class_1799 stack, int x, int y) { draw("item", x, y, "16x16", -1); }

    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        draw("text \"" + text.getString() + "\"", x, y, renderer.method_27525(text) + "x" + renderer.field_2000, color);
    }

    /**
     * u, v and the texture size are ignored; only the drawn rectangle is recorded.
     */
    public void method_70846(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v, int x, int y, int width, int height) {
        draw("sprite " + sprite, x, y, width + "x" + height, -1);
    }

    private void draw(String what, int x, int y, String size, int color) {
        lines.add(String.format("%s at %d,%d size %s colour %08X", what, x, y, size, color));
    }
}
