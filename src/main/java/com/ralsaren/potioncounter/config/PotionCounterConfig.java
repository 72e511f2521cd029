/*
 * Each field's initializer is the value the config manager falls back on when the file lacks that
 * key. Only getters are offered, so the rest of the mod reads settings but never changes them.
 */
package com.ralsaren.potioncounter.config;

import com.ralsaren.potioncounter.PotionCounter;

import java.io.Serializable;

/**
 * The settings, read from config/potioncounter.toml. An x or y of -1 selects the default spot.
 */
public class PotionCounterConfig implements Serializable {

    private boolean displayEnabled = true;
    private boolean showPotCounter = false;
    private boolean useDefaultPotion = false;
    private int x = -1;
    private int y = -1;
    private boolean coloredXpBar = true;
    private boolean alwaysShowBar = false;
    private boolean showInTab = true;

    /**
     * This works only once PotionCounter.onInitializeClient has built the manager; before that
     * getManager returns null and this call throws a NullPointerException.
     */
    public static PotionCounterConfig get() {
        return PotionCounter.getManager().getConfig();
    }

    public boolean isDisplayEnabled() { return displayEnabled; }

    public boolean isShowPotCounter() { return showPotCounter; }

    public boolean isUseDefaultPotion() { return useDefaultPotion; }

    public int getX() { return x; }

    public int getY() { return y; }

    public boolean isColoredXpBar() { return coloredXpBar; }

    public boolean isAlwaysShowBar() { return alwaysShowBar; }

    public boolean isShowInTab() { return showInTab; }
}
