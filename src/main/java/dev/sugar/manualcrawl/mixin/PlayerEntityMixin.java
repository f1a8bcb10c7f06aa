/*
 * Adds a per-player crawl flag to the player class and, while the flag is set, replaces the normal
 * pose update with the swimming pose. The server receiver and the client tick write the flag. The
 * injected hook reads it at the start of method_7318.
 */
package dev.sugar.manualcrawl.mixin;

import dev.sugar.manualcrawl.CrawlAccess;

import net.minecraft.class_1657;
import net.minecraft.class_4050;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements CrawlAccess {

    // Resolved once; falls back to a lookup by name if the direct field
    // reference fails.
    @Unique
    private static class_4050 manualcrawl$swimmingPose = null;

    @Unique
    private static boolean manualcrawl$poseResolved = false;

    @Unique
    private boolean manualcrawl$crawling = false;

    @Unique
    private static class_4050 manualcrawl$swimming() {
        // The pose is marked resolved before the attempt, so a failed lookup is never retried. The
        // pose then stays null, which makes the hook do nothing.
        if (!manualcrawl$poseResolved) {
            manualcrawl$poseResolved = true;
            try {
                manualcrawl$swimmingPose = class_4050.field_18079;
            } catch (Throwable t) {
                try {
                    manualcrawl$swimmingPose = class_4050.valueOf("SWIMMING");
                } catch (Throwable ignored) {
                }
            }
        }
        return manualcrawl$swimmingPose;
    }

    @Override
    public boolean manualcrawl$isCrawling() {
        return manualcrawl$crawling;
    }

    @Override
    public void manualcrawl$setCrawling(boolean value) {
        this.manualcrawl$crawling = value;
    }

    @Inject(method = "method_7318", at = @At("HEAD"), cancellable = true)
    private void manualcrawl$forceCrawlPose(CallbackInfo info) {
        if (!manualcrawl$crawling) return;
        class_4050 swimming = manualcrawl$swimming();
        if (swimming == null) return;

        class_1657 self = (class_1657) (Object) this;
        // Leave the vanilla pose logic alone while the player is in any special state.
        if (self.method_7325() || self.method_31549().field_7479
                || self.method_6128() || self.method_6113()
                || self.method_5765() || self.method_5681()) {
            return;
        }
        // If method_20233 rejects the swimming pose, the vanilla method runs as usual. Otherwise
        // the pose is set and the rest of method_7318 is skipped.
        if (self.method_20233(swimming)) {
            self.method_18380(swimming);
            info.cancel();
        }
    }
}
