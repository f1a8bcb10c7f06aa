/*
 * Turns a double tap of either Control key into a held crawl on the client. On each end-of-tick
 * callback the code tracks the key's press edge and decides the crawl state. It reports changes to
 * the server through setCrawling and copies the state onto the local player every tick, so the
 * pose logic sees it without waiting for the server.
 */
package dev.sugar.manualcrawl.client;

import dev.sugar.manualcrawl.CrawlAccess;
import dev.sugar.manualcrawl.ManualCrawl;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class ManualCrawlClient implements ClientModInitializer {

    private static final long DOUBLE_TAP_WINDOW_MS = 275L;
    private static final int KEY_LEFT_CONTROL = GLFW.GLFW_KEY_LEFT_CONTROL;
    private static final int KEY_RIGHT_CONTROL = GLFW.GLFW_KEY_RIGHT_CONTROL;

    private boolean ctrlWasDown = false;
    private long lastTapTime = 0L;
    private boolean crawling = false;
    private class_746 lastPlayer = null;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
    }

    private void onTick(class_310 client) {
        class_746 player = client.field_1724;
        // With no player, the state is reset without sending any packet.
        if (player == null) {
            crawling = false;
            lastPlayer = null;
            ctrlWasDown = false;
            return;
        }

        // A new player instance always starts out not crawling, and the server is told so.
        if (player != lastPlayer) {
            setCrawling(false);
            lastPlayer = player;
        }

        if (crawling && !player.method_5805()) {
            setCrawling(false);
        }

        boolean ctrlDown = class_3675.method_15987(client.method_22683().method_4490(), KEY_LEFT_CONTROL)
                || class_3675.method_15987(client.method_22683().method_4490(), KEY_RIGHT_CONTROL);

        boolean tapStart = ctrlDown && !ctrlWasDown;
        ctrlWasDown = ctrlDown;

        if (tapStart && client.field_1755 == null) {
            long now = System.currentTimeMillis();
            // Example: taps at 1000 and 1200 ms are 200 apart, within 275, so crawling starts.
            // lastTapTime then becomes 0, so a third tap at 1400 opens a new window instead of
            // counting as another double tap.
            if (now - lastTapTime <= DOUBLE_TAP_WINDOW_MS) {
                lastTapTime = 0L;
                if (!crawling) {
                    setCrawling(true);
                }
            } else {
                lastTapTime = now;
            }
        }

        // Crawling lasts only while Control stays held after the second tap.
        if (crawling && !ctrlDown) {
            setCrawling(false);
        }

        ((CrawlAccess) player).manualcrawl$setCrawling(crawling);
    }

    private void setCrawling(boolean value) {
        crawling = value;
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(value);
        // If the server has not registered the channel, the state changes only on the client.
        if (ClientPlayNetworking.canSend(ManualCrawl.TOGGLE_PACKET)) {
            ClientPlayNetworking.send(ManualCrawl.TOGGLE_PACKET, buf);
        }
    }
}
