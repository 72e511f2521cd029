// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_6880<?> effect) {
    public class_6880<?> method_5579() { return effect; }
}
