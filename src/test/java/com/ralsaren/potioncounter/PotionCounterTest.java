/*
 * JUnit 4 tests that call the mod's mixin handlers directly, as the game would once the mixins are
 * applied. Before each test, start rewrites the config file, rebuilds the manager and empties the
 * shared pop map; then a new world holding Steve is set on the client and shadowed into the packet
 * listener. throwPotion, render, display and tab each drive one hook and return what the tests
 * compare: the total count, the recorded draw lines or a resulting string.
 */
package com.ralsaren.potioncounter;

import static org.junit.Assert.*;

import com.mojang.authlib.GameProfile;
import com.ralsaren.potioncounter.mixin.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.uku3lig.ukulib.utils.Ukutils;

import org.junit.Before;
import org.junit.Test;

public class PotionCounterTest {
    private final class_310 client = class_310.method_1551();
    /**
     * Each test instance makes its own Steve and installs him as the local player on the client
     * singleton that all tests share.
     */
    private final class_746 steve = client.field_1724 = new class_746(0, "Steve");
    private final MixinClientPacketListener listener = new MixinClientPacketListener();

    @Before
    public void start() throws Exception {
        start("");
        (client.field_1687 = new class_638()).entities.add(steve);
        // This must follow the world assignment above, because the listener holds its own
        // reference to the world, set here by reflection.
        Main.shadow(listener, "field_3699", client.field_1687);
    }

    private void start(String settings) throws Exception {
        // The file is always rewritten, so settings written by an earlier test never carry over
        // into the next one.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("potioncounter.toml"), settings);
        new PotionCounter().onInitializeClient();
        // The map is cleared after the initializer runs because it is static and outlives each
        // test.
        PotionCounter.getPops().clear();
    }

    // Returns the pops of all players.
    private int throwPotion(int id, class_1297 owner, class_6880<?> effect) throws Exception {
        class_1799 stack = new class_1799(class_1802.field_8436);
        stack.potionContents = new class_1844(List.of(new class_1293(effect)));
        client.field_1687.entities.add(new class_1686(id, stack, owner));
        // Each call sends one data-sync packet; sending it again for the same id is how the tests
        // check that a potion is not counted twice.
        Main.call(listener, "onEntityDataSync", new class_2739(id));
        return PotionCounter.getPops().values().stream().mapToInt(Integer::intValue).sum();
    }

    // The HUD and experience bar drawn at Steve's count, the game's own bar as "bar".
    private List<String> render(int pops) throws Exception {
        PotionCounter.getPops().put(steve.method_5667(), pops);
        class_332 graphics = new class_332(1920, 1080);
        // renderCounter reads the client from its shadowed field, so that field is set before the
        // call.
        Main.call(Main.shadow(new MixinGui(), "field_2035", client), "renderCounter", graphics);
        // The pipeline, sprite and geometry are dummies; the tests only check whether the mixin
        // draws the white bar or hands off to this lambda.
        new MixinExperienceBarRenderer().recolorExperienceBar(graphics, null, null, 0, 0, 0, 0, 0, 0, 0, 0, a -> {
            graphics.lines.add("bar");
            return null;
        });
        return graphics.lines;
    }

    private String display(String text) {
        class_5481 line = class_2561.method_43470(text).method_30937();
        return Ukutils.getStyledText(new MixinTextDisplayRenderer().label(new class_8113.class_8123.class_8126(line), null)).getString();
    }

    private String tab() {
        class_640 entry = new class_640(new GameProfile(steve.method_5667(), "Steve"));
        return new MixinPlayerTabOverlay().addPopCounter(steve.method_5476(), entry).getString();
    }

    @Test
    public void countsEachInstantHealthPotionOnce() throws Exception {
        throwPotion(1, steve, class_1294.field_5915);
        // A second packet for the same id leaves the total at 1.
        assertEquals(1, throwPotion(1, steve, class_1294.field_5915));
        assertEquals(2, throwPotion(2, steve, class_1294.field_5915));
        // An effect other than instant health is not counted.
        assertEquals(2, throwPotion(3, steve, () -> "speed"));
        // A potion thrown by an owner that is not a player adds nothing.
        assertEquals(2, throwPotion(4, new class_1297(5, "Zombie"), class_1294.field_5915));
    }

    @Test
    public void drawsTheCounterOnTheHud() throws Exception {
        assertEquals(List.of("bar"), render(0));
        assertEquals("item at 952,1033 size 16x16 colour FFFFFFFF", render(1).get(0));
        steve.field_7520 = 1;
        assertEquals("text \"1\" at 970,1030 size 6x9 colour FF00FF00", render(1).get(1));
        start("showPotCounter = true\nuseDefaultPotion = true\nx = 10\ny = 20");
        assertEquals("texture potioncounter:textures/gui/default_potion.png at 10,20 size 16x16 colour FFFFFFFF", render(1).get(0));
        // 28,23 is 10 + 18 and 20 + (16 - 9) / 2. That is the spot Ukutils.getTextCoords gives
        // beside a 16 px icon at 10,20, since the icon's centre at 18 is left of 960.
        assertEquals("text \"-1\" at 28,23 size 12x9 colour FF00FF00", render(1).get(1));
    }

    @Test
    public void tintsTheExperienceBarUpToTenPops() throws Exception {
        // At 10 pops the bar takes getColor(10) = FFFF0000, and progress is forced to 1, so the
        // bar is drawn full.
        assertEquals("texture potioncounter:textures/gui/white_bar.png at 0,0 size 182x5 colour FFFF0000", render(10).get(2));
        assertEquals(1, new MixinExperienceBarRenderer().changeXpProgress(0.5f), 0);
        assertEquals("bar", render(11).get(2));
        assertEquals(0.5f, new MixinExperienceBarRenderer().changeXpProgress(0.5f), 0);
    }

    @Test
    public void addsTheCountAfterNames() {
        PotionCounter.getPops().put(steve.method_5667(), 2);
        assertEquals("Steve wins 2", display("Steve wins"));
        // Only a whole-word match of the name gets the suffix, so "Steve2" is left unchanged.
        assertEquals("Steve2 wins", display("Steve2 wins"));
        assertEquals("Steve 2", tab());
        steve.alive = false;
        assertEquals("Steve", tab());
        // Once Steve is not alive, the tab lookup drops both his suffix and his entry in the map.
        assertTrue(PotionCounter.getPops().isEmpty());
    }
}
