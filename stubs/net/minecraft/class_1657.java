// Stand-in for Minecraft's PlayerEntity, with a plain pose update.
package net.minecraft;

public class class_1657 {
    public boolean spectator, fallFlying, sleeping, riding, swimming, dead, noRoomToSwim;
    private final class_1656 abilities = new class_1656();
    private class_4050 pose = class_4050.field_18076;

    public boolean method_7325() {
        return spectator;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public boolean method_6128() {
        return fallFlying;
    }

    public boolean method_6113() {
        return sleeping;
    }

    public boolean method_5765() {
        return riding;
    }

    public boolean method_5681() {
        return swimming;
    }

    public boolean method_5805() {
        return !dead;
    }

    public boolean method_20233(class_4050 pose) {
        return pose != class_4050.field_18079 || !noRoomToSwim;
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
    }

    public class_4050 method_18376() {
        return pose;
    }

    public void method_5773() {
        method_7318();
    }

    protected void method_7318() {
        // Chooses from swimming alone, unlike Minecraft's pose update, which also weighs sleeping,
        // gliding and crouching.
        method_18380(swimming ? class_4050.field_18079 : class_4050.field_18076);
    }
}
