// Stand-in for the Minecraft client and server: a player on each side, ticked every 50 ms.
package net.minecraft.client.main;

import dev.sugar.manualcrawl.ManualCrawl;
import dev.sugar.manualcrawl.client.ManualCrawlClient;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3675;
import net.minecraft.server.MinecraftServer;
import org.lwjgl.glfw.GLFW;

public class Main {
    public static final class_310 client = new class_310();
    public static final MinecraftServer server = new MinecraftServer();
    public static final class_3222 serverPlayer = new class_3222();

    static {
        // As Fabric Loader does: the main entrypoint, then the client one.
        new ManualCrawl().onInitialize();
        new ManualCrawlClient().onInitializeClient();
    }

    /** One tick, 'c' holding Left Ctrl and 'r' Right Ctrl; answers both players' poses. */
    public static String tick(char key) throws InterruptedException {
        class_3675.heldKey = key == 'c' ? GLFW.GLFW_KEY_LEFT_CONTROL : key == 'r' ? GLFW.GLFW_KEY_RIGHT_CONTROL : -1;
        // Before the pose updates, so they answer this tick's keys.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
        client.field_1724.method_5773();
        serverPlayer.method_5773();
        Thread.sleep(50);
        return client.field_1724.method_18376() + " " + serverPlayer.method_18376();
    }

    public static void main(String[] args) throws InterruptedException {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(tick(in.nextLine().equals("ctrl") ? 'c' : '.'));
        }
    }
}
