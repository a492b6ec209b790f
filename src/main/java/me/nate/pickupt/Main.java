/*
 * Keeps, per player, a list of materials whose pickups are cancelled, and lets the player edit it
 * through a paged chest menu with a chat-driven name search. Four static maps keyed by player UUID
 * hold the state: the disabled list, a show-disabled-only flag, the search text and a
 * waiting-for-query flag. Join and enable fill in defaults, and PickupsGUI reads the maps to build
 * each page. Menu clicks change the maps and rebuild the menu, and a chat line completes a search.
 * Only the disabled lists are written to the config on disable and read back on enable.
 */
package me.nate.pickupt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Materials each player has turned off; the pickup handler cancels items of these types, and
	 * this is the only map written to the config.
	 */
	public static HashMap<UUID, ArrayList<Material>> disabled = new HashMap<>();

	public static HashMap<UUID, Boolean> showDisabled = new HashMap<>();
	 
	/**
	 * Current uppercased search text, or null for no search; the null is stored as a real entry so
	 * containsKey treats the player as already set up.
	 */
	public static HashMap<UUID, String> search = new HashMap<>();
	
	/**
	 * True from clicking the search sign until the next chat line, which is then taken as the
	 * query.
	 */
	public static HashMap<UUID, Boolean> isinsearch= new HashMap<>();
	
	@Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
        // Restoring first matters: the loop below adds an empty list only for UUIDs not yet
        // present, so restored lists are kept.
        if(this.getConfig().contains("disabled")) restoretoMap();
        searchMessage();
        // Covers players who are already online when the plugin is enabled, since they get no join
        // event.
        for (Player player : Bukkit.getOnlinePlayers()) {
			if (!(disabled.containsKey(player.getUniqueId()))) disabled.put(player.getUniqueId(), new ArrayList<>());
			if (!(showDisabled.containsKey(player.getUniqueId()))) showDisabled.put(player.getUniqueId(), false);
			if (!(search.containsKey(player.getUniqueId()))) search.put(player.getUniqueId(), null);
			if (!(isinsearch.containsKey(player.getUniqueId()))) isinsearch.put(player.getUniqueId(), false);
		}
    }
	
	@Override
	public void onDisable() {
		saveDefaultConfig();
		if (!disabled.isEmpty()) {
			savetoFile();
		}
		saveConfig();
	}	
	
	/**
	 * Writes each list as material names under disabled.<uuid>; this only sets config values, so
	 * saveConfig must follow for the data to reach disk.
	 */
	public void savetoFile() {
		for (Map.Entry<UUID, ArrayList<Material>>  entry : disabled.entrySet()) {
			ArrayList<String> data = new ArrayList<>();
			for (Material mat : disabled.get(entry.getKey()))
				data.add(mat.name());
			getConfig().set("disabled." + entry.getKey().toString(), data);
		}
	}
	
	/**
	 * Reverses savetoFile. Material.valueOf throws on a name that is not a constant and
	 * UUID.fromString on a key that is not a UUID, so one bad entry stops the load.
	 */
	public void restoretoMap() {
		this.getConfig().getConfigurationSection("disabled").getKeys(false).forEach(key -> {
			ArrayList<String> content = (ArrayList<String>) this.getConfig().get("disabled." + key);
			ArrayList<Material> materials = new ArrayList<>();
			for(String s : content)
				materials.add(Material.valueOf(s));
			disabled.put(UUID.fromString(key), materials);
		});
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
			Player player = (Player) sender;
			// Only the pickups label opens the menu, always at page 1; every other case returns
			// false.
			if(label.equalsIgnoreCase("pickups")) {
				new PickupsGUI(player, 1);
				return true;
			}
		} return false;
	} 
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		if (!(disabled.containsKey(player.getUniqueId()))) disabled.put(player.getUniqueId(), new ArrayList<>());
		if (!(showDisabled.containsKey(player.getUniqueId()))) showDisabled.put(player.getUniqueId(), false);
		if (!(search.containsKey(player.getUniqueId()))) search.put(player.getUniqueId(), null);
		if (!(isinsearch.containsKey(player.getUniqueId()))) isinsearch.put(player.getUniqueId(), false);
	}
	
	@EventHandler
	public void onPickup(EntityPickupItemEvent e) {
		// Non-player entities are ignored; for a player, the pickup is cancelled when the item's
		// material is in their list.
		if (e.getEntity() instanceof Player)
		if (disabled.containsKey(e.getEntity().getUniqueId())) {
			Player player = (Player) e.getEntity();
			if (disabled.get(player.getUniqueId()).contains(e.getItem().getItemStack().getType()))
				e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		// The menu is recognised only by its title, which must match the one PickupsGUI creates; a
		// null current item is ignored.
		if (e.getCurrentItem() != null && e.getView().getTitle().equals(ChatColor.translateAlternateColorCodes('&', "&b&rToggle Item Pickup"))) {
			player.getWorld().playSound(player.getLocation(), Sound.UI_BUTTON_CLICK, 1.0F, 1.0F);
			// The current page is read from the localized name PickupsGUI puts on the slot-48
			// item, whether arrow or pane, so that slot must always hold one.
			int page = Integer.parseInt(e.getInventory().getItem(48).getItemMeta().getLocalizedName());

			e.setCancelled(true);
			// Raw slots 0 to 44 are the item grid; a click flips that material in the player's
			// list and reopens the same page so the label and glow update.
			if (e.getRawSlot() <= 44) {
				if (disabled.get(player.getUniqueId()).contains(e.getCurrentItem().getType())) {
					disabled.get(player.getUniqueId()).remove(e.getCurrentItem().getType());
					new PickupsGUI(player, page);
				}
				else {
					disabled.get(player.getUniqueId()).add(e.getCurrentItem().getType());
					new PickupsGUI(player, page);
				}
			} else if (e.getRawSlot() == 48 && e.getCurrentItem().getType().equals(Material.ARROW)) {
				new PickupsGUI(player, page - 1);
			} else if (e.getRawSlot() == 50 && e.getCurrentItem().getType().equals(Material.ARROW)) {
				new PickupsGUI(player, page + 1);
			} else if (e.getRawSlot() == 49) {
				player.closeInventory();
			} else if (e.getRawSlot() == 52) {
				if (e.getCurrentItem().getType().equals(Material.ANVIL)) {
					showDisabled.put(player.getUniqueId(),true);
					new PickupsGUI(player, 1);
				} else if (e.getCurrentItem().getType().equals(Material.COMMAND_BLOCK)){
					showDisabled.put(player.getUniqueId(),false);
					new PickupsGUI(player, 1);
				}
			} else if (e.getRawSlot() == 46) {
				if (e.getCurrentItem().getType().equals(Material.OAK_SIGN)) {
					player.closeInventory();
					isinsearch.put(player.getUniqueId(), true);
				} else if (e.getCurrentItem().getType().equals(Material.SPRUCE_SIGN)){
					search.put(player.getUniqueId(), null);
					new PickupsGUI(player, 1);
				}
			}
		} 
	}
 
	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player player = e.getPlayer();
		if (isinsearch.get(player.getUniqueId())) {
			e.setCancelled(true);
			// Cancelling also resets the disabled-only view, keeps any earlier query and leaves
			// the menu closed; the empty action-bar message replaces the prompt.
			if (e.getMessage().equalsIgnoreCase("cancel")) {
				isinsearch.put(player.getUniqueId(), false);
				showDisabled.put(player.getUniqueId(), false);
				player.sendTitle(color("&cCanceled!"), "", 20, 20, 20);
				player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(color("")));
			} else {
				// Uppercased because PickupsGUI matches it with contains against Material names,
				// so typing dia finds DIAMOND and DIAMOND_SWORD.
				search.put(player.getUniqueId(), e.getMessage().toUpperCase());
				new PickupsGUI(player, 1);
				isinsearch.put(player.getUniqueId(), false);
				player.sendMessage(ChatColor.GREEN + "Searching for " + ChatColor.GOLD + e.getMessage() + ChatColor.GREEN + "...");
			}
		}
	}
	
	public void searchMessage() {
		// One task for every player online when it runs, whenever they joined. It runs immediately
		// and then every 20 ticks. The 40-tick stay plus the 30-tick fade outlasts the interval, so
		// the title stays on screen while a query is awaited.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this,new Runnable() {
			public void run() {
				for (Player player : Bukkit.getOnlinePlayers())
					if(isinsearch.get(player.getUniqueId())) {
						player.sendTitle(color("&aSearch"), color("&Btype your search query in chat!"), 1, 40, 30);
						player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(color("&cType &ncancel&r&c to cancel!")));
					}
			}
		},0L,20L);
	}

	/**
	 * Converts &-prefixed codes into chat colour codes for titles, messages and the action bar.
	 */
	public String color(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	
}
