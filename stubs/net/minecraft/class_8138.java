// Stand-in for Minecraft's DisplayEntityRenderer.
package net.minecraft;

public class class_8138 {
    public static class class_8141 {}
}
