// Stand-in for BentoBox's IslandEvent, with BentoBox's Island nested here.
package world.bentobox.bentobox.api.events.island;

import java.util.UUID;
import org.bukkit.Location;

public class IslandEvent {
    public record IslandExitEvent(UUID getPlayerUUID, Island getIsland) {
    }

    public record Island(Location getCenter, int getProtectionRange) {
    }
}
