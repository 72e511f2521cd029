// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1937 {
    public final List<class_1297> entities = new ArrayList<>();

    public List<class_1657> method_18456() {
        return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        return method_18456().stream().filter(player -> player.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
