// Stand-in for Minecraft's PotionEntity.
package net.minecraft;

public class class_1686 extends class_1297 {
    private final class_1799 stack;
    private final class_1297 owner;

    public class_1686(int id, class_1799 stack, class_1297 owner) {
        super(id, "Potion");
        this.stack = stack;
        this.owner = owner;
    }

    public class_1799 method_7495() { return stack; }

    /**
     * A fixed owner here; the game resolves its owner and may give null.
     */
    public class_1297 method_24921() { return owner; }
}
