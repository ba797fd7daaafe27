// Stand-in for ASkyBlock's API.
package com.wasteofplastic.askyblock;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.World;

public class ASkyBlockAPI {
    private static ASkyBlockAPI instance;
    private final World islandWorld;
    private final Island[] islands;

    public ASkyBlockAPI(World islandWorld, Island... islands) {
        this.islandWorld = islandWorld;
        this.islands = islands;
        instance = this;
    }

    public static ASkyBlockAPI getInstance() {
        return instance;
    }

    public World getIslandWorld() {
        return islandWorld;
    }

    /**
     * Always gives the nearest island, however far away; ASkyBlock's gives null where no island
     * is.
     */
    public Island getIslandAt(Location location) {
        return Arrays.stream(islands).min(Comparator.comparingDouble(island -> Math.hypot(
                island.getCenter().getX() - location.getX(), island.getCenter().getZ() - location.getZ()))).get();
    }
}
