/*
 * Keeps a per-player tally, keyed by owner UUID, of class_1686 entities whose contents include the
 * class_1294.field_5915 effect. It does this at the end of method_11093 of class_634, looking up
 * the entity whose id the packet carries. Each entity id is counted at most once, tracked in a set
 * owned by this listener. The tally lives in the map from PotionCounter.getPops(), which the other
 * mixins read and prune.
 */
package com.ralsaren.potioncounter.mixin;

import com.ralsaren.potioncounter.PotionCounter;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2739;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class MixinClientPacketListener {

    @Shadow private class_638 field_3699;

    /**
     * Ids of entities already counted, so repeated packets for the same entity add only one pop.
     */
    @Unique
    private final Set<Integer> potioncounter$processedPotions = new HashSet<>();

    @Inject(method = "method_11093", at = @At("TAIL"))
    private void onEntityDataSync(class_2739 packet, CallbackInfo ci) {
        // With no world, the packet's entity id cannot be resolved.
        if (this.field_3699 == null) return;

        class_1297 entity = this.field_3699.method_8469(packet.comp_1127());

        if (entity instanceof class_1686 potion) {
            // One entity can receive many of these packets, and this check stops a second count.
            if (potioncounter$processedPotions.contains(entity.method_5628())) {
                return;
            }

            class_1799 stack = potion.method_7495();
            class_1844 contents = stack.method_58695(class_9334.field_49651,
                    class_1844.field_49274);

            if (contents.method_57405()) {
                boolean isInstantHealth = false;
                for (class_1293 effect : contents.method_57397()) {
                    // Effects are matched by comparing the comp_349 values of their holders, not
                    // by comparing the holders themselves.
                    if (effect.method_5579().comp_349()
                            == class_1294.field_5915.comp_349()) {
                        isInstantHealth = true;
                        break;
                    }
                }

                if (isInstantHealth) {
                    // The id is recorded only after a matching effect is found, so an entity
                    // without one is checked again on each later packet.
                    potioncounter$processedPotions.add(entity.method_5628());

                    class_1297 owner = potion.method_24921();
                    if (owner instanceof class_1657 player) {
                        UUID uuid = player.method_5667();
                        // An unseen UUID starts at 1, and each later pop adds one; for example,
                        // null becomes 1 and 1 becomes 2.
                        PotionCounter.getPops().compute(uuid, (u, i) -> i == null ? 1 : i + 1);
                    } else {
                        // An owner that is absent or not a class_1657 is still marked processed
                        // above, so it is logged once and never counted.
                        System.out.println("[Potion Counter] Unknown Owner Detected :<");
                    }
                }
            }
        }
    }
}
