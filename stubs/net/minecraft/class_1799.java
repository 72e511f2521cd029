// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    public class_1844 potionContents;

    /**
     * The item is ignored here, unlike in Minecraft's stack, which keeps it.
     */
    public class_1799(class_1935 item) {}

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<? extends T> type, T fallback) {
        return type == class_9334.field_49651 && potionContents != null ? (T) potionContents : fallback;
    }
}
