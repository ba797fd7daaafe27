/*
 * Registers one listener per island plugin found enabled: Events for ASkyBlock, BSkyBlock for
 * BentoBox, both when both are enabled, none when neither is.
 */
package fr.quadalia.virtualborder;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        if (getServer().getPluginManager().isPluginEnabled("ASkyBlock")) {
            getServer().getPluginManager().registerEvents(new Events(this), this);
        }
        if (getServer().getPluginManager().isPluginEnabled("BentoBox")) {
            getServer().getPluginManager().registerEvents(new BSkyBlock(this), this);
        }
    }
}
