// Example that does a Minecraft server's part with the stand-ins; the README says how to run it.
package example;

import com.wasteofplastic.askyblock.ASkyBlockAPI;
import com.wasteofplastic.askyblock.Island;
import com.wasteofplastic.askyblock.events.IslandExitEvent;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import world.bentobox.bentobox.api.events.island.IslandEvent;

public class Example {
    public static Player player;

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit();
        server.enabledPlugins.add(args[0]);
        World world = new World("island_world");
        Location center = new Location(world, 0, 0);
        new ASkyBlockAPI(world, new Island(center, 100));
        UUID id = UUID.randomUUID();
        player = new Player("Steve", new Location(world, Double.parseDouble(args[1]), Double.parseDouble(args[2])));
        server.players.put(id, player);
        server.loadPlugin();
        if (args.length > 3) {
            server.callEvent(new PlayerTeleportEvent(player, PlayerTeleportEvent.TeleportCause.valueOf(args[3])));
        }
        server.callEvent(args[0].equals("ASkyBlock") ? new IslandExitEvent(id)
                : new IslandEvent.IslandExitEvent(id, new IslandEvent.Island(center, 50)));
        // A server keeps ticking; this runs one tick, so only tasks scheduled with a one-tick
        // delay run before the print.
        server.tick();
        System.out.println("X " + player.getLocation().getX() + " Z " + player.getLocation().getZ());
        player.messages.forEach(System.out::println);
    }
}
