// Stand-in for Minecraft's PotionContentsComponent.
package net.minecraft;

import java.util.List;

/**
 * Holds custom effects only, with no base potion as the game's has.
 */
public record class_1844(List<class_1293> effects) {
    public static final class_1844 field_49274 = new class_1844(List.of());

    public boolean method_57405() { return !effects.isEmpty(); }

    public Iterable<class_1293> method_57397() { return effects; }
}
