// Stand-in for the game's start: it starts the mod as Fabric does, then plays the game's part.
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.ralsaren.potioncounter.PotionCounter;
import com.ralsaren.potioncounter.mixin.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.*;
import net.uku3lig.ukulib.utils.Ukutils;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    // Arguments NAME:COUNT, the first the local player: each throws COUNT instant health splash potions.
    public static void main(String[] args) throws ReflectiveOperationException {
        new PotionCounter().onInitializeClient();
        class_310 client = class_310.method_1551();
        class_638 world = client.field_1687 = new class_638();
        MixinClientPacketListener listener = shadow(new MixinClientPacketListener(), "field_3699", world);
        for (String arg : args) {
            String[] nameCount = arg.split(":");
            int id = world.entities.size();
            class_1657 player = id == 0 ? client.field_1724 = new class_746(id, nameCount[0]) : new class_1657(id, nameCount[0]);
            world.entities.add(player);
            for (int i = 0; i < Integer.parseInt(nameCount[1]); i++) {
                class_1799 stack = new class_1799(class_1802.field_8436);
                stack.potionContents = new class_1844(List.of(new class_1293(class_1294.field_5915)));
                world.entities.add(new class_1686(++id, stack, player));
                call(listener, "onEntityDataSync", new class_2739(id));
            }
        }

        class_332 graphics = new class_332(1920, 1080);
        call(shadow(new MixinGui(), "field_2035", client), "renderCounter", graphics);
        // The game draws the bar's progress part as wide as the progress the mixin hands back.
        MixinExperienceBarRenderer bar = new MixinExperienceBarRenderer();
        bar.recolorExperienceBar(graphics, class_10799.field_56883, class_2960.method_60655("minecraft", "hud/experience_bar_progress"),
                182, 5, 0, 0, 869, 1053, (int) (bar.changeXpProgress(0.5f) * 183), 5, a -> {
                    graphics.method_70846((RenderPipeline) a[1], (class_2960) a[2], (int) a[3], (int) a[4], (int) a[5],
                            (int) a[6], (int) a[7], (int) a[8], (int) a[9], (int) a[10]);
                    return null;
                });
        graphics.lines.forEach(System.out::println);

        for (class_1657 player : world.method_18456()) {
            class_640 entry = new class_640(new GameProfile(player.method_5667(), player.method_5820()));
            System.out.println("tab: " + new MixinPlayerTabOverlay().addPopCounter(player.method_5476(), entry).getString());
        }
        var line = new class_8113.class_8123.class_8126(class_2561.method_43470(client.field_1724.method_5820() + " wins").method_30937());
        System.out.println("text display: " + Ukutils.getStyledText(new MixinTextDisplayRenderer().label(line, a -> line.comp_1249())).getString());
    }

    // Sets a mixin's @Shadow field, as Mixin does when it applies the mixin.
    public static <T> T shadow(T mixin, String field, Object value) throws ReflectiveOperationException {
        Field shadowed = mixin.getClass().getDeclaredField(field);
        shadowed.setAccessible(true);
        shadowed.set(mixin, value);
        return mixin;
    }

    // Calls a mixin's private handler of (argument, CallbackInfo), as the game does once the mixin is applied.
    public static void call(Object mixin, String handler, Object argument) throws ReflectiveOperationException {
        Method method = mixin.getClass().getDeclaredMethod(handler, argument.getClass(), CallbackInfo.class);
        method.setAccessible(true);
        method.invoke(mixin, argument, new CallbackInfo(handler, false));
    }
}
