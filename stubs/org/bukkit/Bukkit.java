// Stand-in for Bukkit's static server access; the example host (host.Host) fills it.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	public static PluginManager pluginManager;
	public static BukkitScheduler scheduler;
	public static final Map<String, Player> online = new LinkedHashMap<>();
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Collection<Player> getOnlinePlayers() { return online.values(); }
	public static BukkitScheduler getScheduler() { return scheduler; }
	/**
	 * The holder is ignored in this stub; Bukkit keeps it on the inventory.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
