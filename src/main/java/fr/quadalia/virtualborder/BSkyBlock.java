/*
 * Pushes a player back inside an island's protection area when they leave it, unless they hold the
 * bypass permission or were just teleported. The exit handler checks whether the player stands
 * within one block of any edge of the protection range, moves a copy of their location inward by
 * the configured push distance, and teleports them there one tick later. The teleport handler
 * fills the shared static map that the exit handler reads to skip exits caused by teleports.
 */
package fr.quadalia.virtualborder;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

import world.bentobox.bentobox.api.events.island.IslandEvent;

public class BSkyBlock implements Listener {

    /**
     * Keyed by player name; an entry lasts only until the next tick, and its value is never read,
     * only whether one exists.
     */
    static HashMap<String, String> teleported = new HashMap<>();

    private static Main main;

    public BSkyBlock(Main main) {
        this.main = main;
    }

    @EventHandler
    private void IslandExitEvent(final IslandEvent.IslandExitEvent event) {

        if(!Bukkit.getPlayer(event.getPlayerUUID()).hasPermission("virtualborder.bypass") && teleported.get(Bukkit.getPlayer(event.getPlayerUUID()).getName()) ==  null) {
            final Location player = Bukkit.getPlayer(event.getPlayerUUID()).getLocation();
            final Location island = event.getIsland().getCenter();
            final double range = event.getIsland().getProtectionRange();
            double push_distance = main.getConfig().getDouble("push_distance");

            // With range 50 and centre z 0, this matches z between -51 and -49, the north edge,
            // and adds push_distance to move inward; at a corner two checks match and both axes
            // shift.
            if (player.getZ() < -(range - 1) + island.getZ() && player.getZ() > -(range + 1) + island.getZ()) {
                player.setZ(player.getZ() + push_distance);
            }
            if (player.getX() > (range - 1)  + island.getX() && player.getX() < (range + 1) + island.getX()) {
                player.setX(player.getX() - push_distance);
            }
            if (player.getZ() > (range - 1)  + island.getZ() && player.getZ() < (range + 1) + island.getZ()) {
                player.setZ(player.getZ() - push_distance);
            }
            if (player.getX() < -(range - 1)  + island.getX() && player.getX() > -(range + 1) + island.getX()) {
                player.setX(player.getX() + push_distance);
            }

            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    // The player may have logged off during the one-tick delay.
                    if(Bukkit.getPlayer(event.getPlayerUUID()) != null) {
                        if (Bukkit.getPlayer(event.getPlayerUUID()).getWorld().getName().equals(island.getWorld().getName())) {
                            Bukkit.getPlayer(event.getPlayerUUID()).teleport(player);
                            if ("true".equals(main.getConfig().getString("message.enabled"))) {
                                // Turns & colour codes from the config into Minecraft's §
                                // formatting codes.
                                Bukkit.getPlayer(event.getPlayerUUID()).sendMessage(main.getConfig().getString("message.text").replace("&", "§"));
                            }
                        }
                    }
                }
            }, 1L); // do teleport after the event ends, only in the island's world

        }
    }

    @EventHandler
    private void TeleportEvent(PlayerTeleportEvent event) {

        // UNKNOWN-cause teleports leave no flag, so an exit during one is still pushed back.
        if (!event.getCause().equals(PlayerTeleportEvent.TeleportCause.UNKNOWN)) {
            teleported.put(event.getPlayer().getName(), "true");
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    teleported.remove(event.getPlayer().getName());
                }
            }, 1L); // clear the teleport flag after the event ends
        }
    }
}
