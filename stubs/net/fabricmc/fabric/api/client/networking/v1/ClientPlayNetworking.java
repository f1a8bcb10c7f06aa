// Stand-in for Fabric API's ClientPlayNetworking: sends straight to the server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.client.main.Main;

public final class ClientPlayNetworking {
    public static boolean canSend(class_2960 channel) {
        return ServerPlayNetworking.RECEIVERS.containsKey(channel);
    }

    public static void send(class_2960 channel, class_2540 buf) {
        // Runs the receiver synchronously with null handler and sender, unlike Fabric's network
        // send.
        ServerPlayNetworking.RECEIVERS.get(channel).receive(Main.server, Main.serverPlayer, null, buf, null);
    }
}
