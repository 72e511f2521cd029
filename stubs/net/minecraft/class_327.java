// Stand-in for Minecraft's TextRenderer: a 9 px high font, 6 px a character.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_27525(class_2561 text) { return text.getString().length() * 6; }
}
