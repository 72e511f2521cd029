// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    public int field_7520;

    public class_1657(int id, String name) { super(id, name); }
}
