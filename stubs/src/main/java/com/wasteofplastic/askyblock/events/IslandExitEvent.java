// Stand-in for ASkyBlock's IslandExitEvent: getPlayer() is the UUID of the player leaving.
package com.wasteofplastic.askyblock.events;

import java.util.UUID;

public record IslandExitEvent(UUID getPlayer) {
}
