// Stand-in for Bukkit's Player, keeping the messages sent to them.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.World;

public class Player {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final Set<String> permissions;
    private Location location;

    public Player(String name, Location location, String... permissions) {
        this.name = name;
        this.location = location;
        this.permissions = Set.of(permissions);
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getZ());
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * Keeps the given Location object itself, so later edits to it move the player, unlike Bukkit.
     */
    public void teleport(Location to) {
        location = to;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }
}
