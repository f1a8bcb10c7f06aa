/*
 * Registers the server-side receiver for the crawl toggle packet. The packet's single boolean
 * payload becomes the sending player's crawl flag.
 */
package dev.sugar.manualcrawl;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class ManualCrawl implements ModInitializer {

    public static final String MOD_ID = "double_ctrawl";

    public static final class_2960 TOGGLE_PACKET = new class_2960(MOD_ID, "toggle_crawl");

    @Override
    public void onInitialize() {
        ServerPlayNetworking.registerGlobalReceiver(TOGGLE_PACKET,
                (server, player, handler, buf, responseSender) -> {
                    boolean crawling = buf.readBoolean();
                    // The boolean is read in the networking callback, and the write is handed to
                    // server.execute so that the flag changes on the server thread.
                    server.execute(() -> ((CrawlAccess) player).manualcrawl$setCrawling(crawling));
                });
    }
}
