/*
 * Keeps island players from walking out of their island's protection area. When an island exit is
 * reported for a player who lacks the bypass permission and is not in the teleport map, their
 * position is moved inward from any edge it lies within one block of, and they are teleported
 * there one tick later. The teleport listener fills the shared map for one tick for every teleport
 * whose cause is not UNKNOWN, so exits caused by teleporting are let through. Both listeners use
 * the plugin instance stored by the constructor to schedule tasks and read config.
 */
package fr.quadalia.virtualborder;

import com.wasteofplastic.askyblock.ASkyBlockAPI;
import com.wasteofplastic.askyblock.events.IslandExitEvent;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class Events implements Listener {
    // Players that teleported during the current tick; their island exit is not blocked
    static HashMap<String, String> teleported = new HashMap<>();
    private static Main main;

    public Events(Main main) {
        this.main = main;
    }

    @EventHandler
    private void IslandExitEvent(IslandExitEvent event) {
        if (!Bukkit.getPlayer(event.getPlayer()).hasPermission("virtualborder.bypass") && teleported.get(Bukkit.getPlayer(event.getPlayer()).getName()) == null) {
            final Location player = Bukkit.getPlayer(event.getPlayer()).getLocation();
            Location island = ASkyBlockAPI.getInstance().getIslandAt(player).getCenter();
            // Half the protection size is the distance from the centre to each edge; with size
            // 100, range is 50, so the X check below matches positions between centre+49 and
            // centre+51.
            double range = (ASkyBlockAPI.getInstance().getIslandAt(player).getProtectionSize()) / 2;
            // Push the player back inside whichever edge of the protection area they crossed
            if (player.getZ() < -(range - 1.0) + island.getZ() && player.getZ() > -(range + 1.0) + island.getZ()) {
                player.setZ(player.getZ() + main.getConfig().getDouble("push_distance"));
            }
            if (player.getX() > (range - 1.0) + island.getX() && player.getX() < (range + 1.0) + island.getX()) {
                player.setX(player.getX() - main.getConfig().getDouble("push_distance"));
            }
            if (player.getZ() > (range - 1.0) + island.getZ() && player.getZ() < (range + 1.0) + island.getZ()) {
                player.setZ(player.getZ() - main.getConfig().getDouble("push_distance"));
            }
            if (player.getX() < -(range - 1.0) + island.getX() && player.getX() > -(range + 1.0) + island.getX()) {
                player.setX(player.getX() + main.getConfig().getDouble("push_distance"));
            }
            // The player is looked up again after the one-tick delay and is only moved if still
            // online and still in the island world.
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    if (Bukkit.getPlayer(event.getPlayer()) != null) {
                        if (Bukkit.getPlayer(event.getPlayer()).getWorld().getName().equals(ASkyBlockAPI.getInstance().getIslandWorld().getName())) {
                            Bukkit.getPlayer(event.getPlayer()).teleport(player);
                            // The message is sent only when this setting is exactly the string
                            // "true"; each "&" becomes the section sign used for colour codes.
                            if ("true".equals(main.getConfig().getString("message.enabled"))) {
                                Bukkit.getPlayer(event.getPlayer()).sendMessage(main.getConfig().getString("message.text").replace("&", "§"));
                            }
                        }
                    }
                }
            }, 1L);
        }
    }
    @EventHandler
    private void TeleportEvent(PlayerTeleportEvent event) {
        // Teleports with an UNKNOWN cause are not recorded, so they never exempt a following exit.
        if (!event.getCause().equals(PlayerTeleportEvent.TeleportCause.UNKNOWN)) {
            teleported.put(event.getPlayer().getName(), "true");
            Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
                @Override
                public void run() {
                    // Clearing the entry after one tick limits the exemption to exits fired right
                    // after the teleport.
                    teleported.remove(event.getPlayer().getName());
                }
            }, 1L);
        }
    }
}
