// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final int id;
    private final String name;
    private final UUID uuid = UUID.randomUUID();
    public boolean alive = true;

    public class_1297(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int method_5628() { return id; }

    public UUID method_5667() { return uuid; }

    public boolean method_5805() { return alive; }

    public String method_5820() { return name; }

    /**
     * Plain name text, unlike Minecraft's, which adds team styling.
     */
    public class_2561 method_5476() { return class_2561.method_43470(name); }
}
