// Stand-in for Minecraft's InputUtil, over a keyboard that holds one key at most.
package net.minecraft;

public class class_3675 {
    public static int heldKey = -1;

    public static boolean method_15987(long handle, int code) {
        return code == heldKey;
    }
}
