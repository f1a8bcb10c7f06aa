/*
 * Checks, through Main.tick's one key per tick and its client-then-server pose string, when
 * Control taps put the players into field_18079. play resets both players before its keys; the
 * client, server player and receiver map are static, so tests share them.
 */
package dev.sugar.manualcrawl;

import static net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking.RECEIVERS;
import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.function.Consumer;
import net.minecraft.class_437;
import net.minecraft.class_746;
import org.junit.Test;

public class CrawlTest {
    /**
     * Both players in field_18076, the stub player's starting pose.
     */
    private static final String STANDING = "field_18076 field_18076";

    /** New players, idle ticks, then a tick per key; answers the last poses. */
    private static String play(String keys) throws Exception {
        // A fresh client player drops the flags that earlier tests set.
        client.field_1724 = new class_746();
        ((CrawlAccess) serverPlayer).manualcrawl$setCrawling(false);
        String poses = "";
        // Six idle ticks come first: the c......c case shows taps that far apart don't pair, so no
        // earlier tap pairs with the first key.
        for (char key : ("......" + keys).toCharArray()) {
            poses = tick(key);
        }
        return poses;
    }

    @Test
    public void heldDoubleTapCrawlsOnBothSidesUntilReleased() throws Exception {
        assertEquals("field_18079 field_18079", play("c.rr"));
        assertEquals(STANDING, tick('.'));
    }

    @Test
    public void clientRulesLimitTheCrawl() throws Exception {
        assertEquals(STANDING, play("c......c"));
        client.field_1755 = new class_437();
        assertEquals(STANDING, play("c.c"));
        client.field_1755 = null;
        play("c.c");
        client.field_1724.dead = true;
        assertEquals(STANDING, tick('c'));
        RECEIVERS.remove(ManualCrawl.TOGGLE_PACKET);
        // With no receiver, only the client crawls.
        assertEquals("field_18079 field_18076", play("c.c"));
        client.field_1724 = new class_746();
        assertEquals(STANDING, tick('c'));
        // Puts back the receiver removed above, for later tests.
        new ManualCrawl().onInitialize();
    }

    @Test
    public void specialStatesAndNoRoomKeepTheGamesPose() throws Exception {
        for (Consumer<class_746> state : List.<Consumer<class_746>>of(p -> p.spectator = true,
                p -> p.method_31549().field_7479 = true, p -> p.fallFlying = true, p -> p.sleeping = true,
                p -> p.riding = true, p -> p.noRoomToSwim = true)) {
            play("c.c");
            state.accept(client.field_1724);
            assertEquals("field_18076", tick('c').split(" ")[0]);
        }
    }
}
