// Stand-in for Bukkit's PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerTeleportEvent(Player getPlayer, TeleportCause getCause) {
    /**
     * Only two of Bukkit's causes.
     */
    public enum TeleportCause { PLUGIN, UNKNOWN }
}
