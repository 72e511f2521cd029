/*
 * Keeps the client-side state the mod's hooks share. pops maps each player's UUID to a running
 * count. The config manager is built when the client entrypoint runs, so getManager returns null
 * until then. getCount, getColor and showPotsInText read the map and turn a count into an opaque
 * colour and a coloured number appended to a name; a player missing from the map counts as zero
 * and gets no suffix.
 */
package com.ralsaren.potioncounter;

import com.ralsaren.potioncounter.config.PotionCounterConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.uku3lig.ukulib.config.ConfigManager;

public class PotionCounter implements ClientModInitializer {

    public static final class_2960 WHITE_BAR = class_2960.method_60655("potioncounter", "textures/gui/white_bar.png");
    public static final class_2960 DEFAULT_POTION = class_2960.method_60655("potioncounter", "textures/gui/default_potion.png");
    public static final class_1799 POTION = new class_1799(class_1802.field_8436);

    // Packets and rendering run on the game's one thread, so a plain map serves.
    private static final Map<UUID, Integer> pops = new HashMap<>();
    private static ConfigManager<PotionCounterConfig> manager;

    @Override
    public void onInitializeClient() {
        manager = ConfigManager.create(PotionCounterConfig.class, "potioncounter");
    }

    public static ConfigManager<PotionCounterConfig> getManager() { return manager; }

    public static Map<UUID, Integer> getPops() { return pops; }

    public static int getCount(class_1657 player) {
        return pops.getOrDefault(player.method_5667(), 0);
    }

    // Opaque green at 1 pop, blending through yellow to red at 10 and above.
    public static int getColor(int count) {
        // For example, count 5 gives t = 4/9, so red is (int) 226.7 = 226 and green is capped at
        // 255; count 6 gives red 255 and green 226. Counts above 10 are clamped, so t never passes
        // 1 and the colour stays pure red.
        float t = (Math.min(count, 10) - 1) / 9f;
        int red = (int) (255 * Math.min(1, 2 * t));
        int green = (int) (255 * Math.min(1, 2 - 2 * t));
        // Alpha is forced to FF and blue stays 0, so the result is an opaque ARGB int that can be
        // passed straight to a text colour.
        return 0xFF000000 | red << 16 | green << 8;
    }

    // A copy of the text with the player's count after it, or the text itself at no count.
    public static class_2561 showPotsInText(class_1657 player, class_2561 text) {
        int count = getCount(player);
        if (count == 0) return text;
        // With 3 pops, "Steve" becomes "Steve 3", and only the " 3" carries the colour from
        // getColor(3).
        return text.method_27661().method_10852(class_2561.method_43470(" " + count).method_54663(getColor(count)));
    }
}
