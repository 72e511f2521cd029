// Stand-in for Minecraft's DisplayEntity.
package net.minecraft;

public class class_8113 {
    public static class class_8123 {
        public record class_8126(class_5481 comp_1249) {}
    }
}
