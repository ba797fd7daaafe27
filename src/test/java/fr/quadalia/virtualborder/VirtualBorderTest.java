/*
 * Runs the whole example once per case and checks where the player ends up after the exit event
 * and one tick: pushed two blocks back inside, or left outside after a teleport whose cause is not
 * UNKNOWN.
 */
package fr.quadalia.virtualborder;

import static org.junit.Assert.assertEquals;

import example.Example;
import org.bukkit.Location;
import org.junit.Test;

public class VirtualBorderTest {

    /**
     * Each main call replaces the static player, so a run never sees an earlier run's position or
     * messages.
     */
    private static Location run(String... args) throws Exception {
        Example.main(args);
        return Example.player.getLocation();
    }

    @Test
    public void askyblockPushesBackFromEastEdgeWithMessage() throws Exception {
        assertEquals(48.5, run("ASkyBlock", "50.5", "0").getX(), 0);
        assertEquals("[§cYou cannot leave your island.]", Example.player.messages.toString());
    }

    @Test
    public void bentoboxPushesBackFromNorthEdge() throws Exception {
        assertEquals(-48.5, run("BentoBox", "0", "-50.5").getZ(), 0);
    }

    @Test
    public void teleportedPlayerIsLetOutUnlessCauseIsUnknown() throws Exception {
        assertEquals(50.5, run("ASkyBlock", "50.5", "0", "PLUGIN").getX(), 0);
        assertEquals(-50.5, run("BentoBox", "0", "-50.5", "PLUGIN").getZ(), 0);
        assertEquals(48.5, run("ASkyBlock", "50.5", "0", "UNKNOWN").getX(), 0);
    }
}
