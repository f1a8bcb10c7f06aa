// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    /**
     * Set from the start; Minecraft's is null outside a world.
     */
    public class_746 field_1724 = new class_746();
    public class_437 field_1755;
    private final class_1041 window = new class_1041();

    public class_1041 method_22683() {
        return window;
    }
}
