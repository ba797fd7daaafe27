// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Loaded at construction; Bukkit's getConfig loads on first call.
     */
    private final FileConfiguration config = new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

    public abstract void onEnable();

    public Bukkit getServer() {
        return Bukkit.getServer();
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
