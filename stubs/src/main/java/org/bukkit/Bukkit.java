// Stand-in for the Bukkit server, which is also its scheduler and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Bukkit server;
    public final Map<UUID, Player> players = new HashMap<>();
    public final Set<String> enabledPlugins = new HashSet<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long ticks;

    public Bukkit() {
        server = this;
    }

    public static Bukkit getServer() {
        return server;
    }

    public static Player getPlayer(UUID id) {
        return server.players.get(id);
    }

    public Bukkit getScheduler() {
        return this;
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public boolean isPluginEnabled(String name) {
        return enabledPlugins.contains(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    /**
     * Unlike Bukkit, a delay below one never runs, since tick only runs tasks keyed by the new
     * tick count.
     */
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(ticks + delay, tick -> new ArrayList<>()).add(task);
    }

    public void tick() {
        tasks.getOrDefault(++ticks, List.of()).forEach(Runnable::run);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                // Handlers run in registration order, with no priorities or cancellation, unlike
                // Bukkit.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.setAccessible(true);
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void loadPlugin() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
    }
}
