// The example host: stands in for the server that loads the plug-in, then takes typed lines (see README).
package host;

import java.io.*;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Host {
	static Map<String, Object> description;
	static JavaPlugin plugin;

	/** Loads plugin.yml's main on a fresh server, with its data folder at plugins/NAME/ under workDir. */
	public static JavaPlugin load(File workDir) throws ReflectiveOperationException {
		description = new Yaml().load(Host.class.getResourceAsStream("/plugin.yml"));
		Bukkit.online.clear();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(workDir, "plugins/" + description.get("name"));
		plugin.onEnable();
		return plugin;
	}

	/** Carries out one typed line and gives back the event it fired, if any. */
	public static Event act(String line) {
		String[] words = line.split(" ", 3);
		Player player = Bukkit.online.get(words[0]);
		// Time stands still between lines. Scheduled tasks run only when a tick line advances the
		// clock, whereas a server ticks twenty times a second.
		if (words[0].equals("tick")) for (int i = Integer.parseInt(words[1]); i > 0; i--)
			Bukkit.scheduler.tick();
		else if (words[0].equals("join")) {
			Bukkit.online.put(words[1], new Player(words[1]));
			return Bukkit.pluginManager.callEvent(new PlayerJoinEvent(Bukkit.online.get(words[1])));
		} else if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			// The result of onCommand is dropped here; when it is false, Bukkit sends the
			// command's usage text.
			if (((Map<?, ?>) description.get("commands")).containsKey(label))
				plugin.onCommand(player, new Command(), label, words.length > 2 ? words[2].split(" ") : new String[0]);
			else player.show("reads: Unknown command.");
		} else if (words[1].equals("click")) {
			// With no menu open, the click lands in the player's own inventory, empty here.
			Inventory view = player.view != null ? player.view : new Inventory(0, "Crafting");
			return Bukkit.pluginManager.callEvent(new InventoryClickEvent(player, view, Integer.parseInt(words[2])));
		} else if (words[1].equals("chat")) {
			Event event = Bukkit.pluginManager.callEvent(new PlayerChatEvent(player, words[2]));
			if (!event.isCancelled()) for (Player other : Bukkit.getOnlinePlayers())
				other.show("<" + player.name + "> " + words[2]);
			return event;
		} else if (words[1].equals("pickup")) {
			Event event = Bukkit.pluginManager.callEvent(new EntityPickupItemEvent(player, new Item(new ItemStack(Material.valueOf(words[2])))));
			player.show((event.isCancelled() ? "does not pick up " : "picks up ") + words[2]);
			return event;
		} else throw new IllegalArgumentException(line);
		return null;
	}

	public static void main(String[] args) throws Exception {
		load(new File("."));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				if (!line.trim().isEmpty()) act(line.trim());
			} catch (RuntimeException x) {
				System.out.println("cannot do \"" + line + "\": " + x);
			}
		plugin.onDisable();
	}
}
