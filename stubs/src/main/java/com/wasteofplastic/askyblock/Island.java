// Stand-in for ASkyBlock's Island.
package com.wasteofplastic.askyblock;

import org.bukkit.Location;

public record Island(Location getCenter, int getProtectionSize) {
}
