// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String string;
    private int color;

    class_5250(String string) { this.string = string; }

    public String getString() { return string; }

    public class_5250 method_27661() { return new class_5250(string).method_54663(color); }

    public class_5481 method_30937() { return () -> this; }

    /**
     * The appended text's colour is dropped; Minecraft keeps it as a styled sibling.
     */
    public class_5250 method_10852(class_2561 text) {
        string += text.getString();
        return this;
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }
}
