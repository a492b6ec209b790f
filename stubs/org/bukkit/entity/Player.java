// Stand-in for Bukkit's Player: what the player sees is printed, prefixed by their name, and kept in seen.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.*;

import net.md_5.bungee.api.*;
import net.md_5.bungee.api.chat.*;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {
	public final String name;
	public final List<String> seen = new ArrayList<>();
	public Inventory view;
	public Player(String name) {
		// The same UUID for the same name on every run, as an offline-mode server derives it.
		super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.name = name;
	}
	public void show(String line) {
		seen.add(line);
		System.out.println(name + " " + ChatColor.stripColor(line));
	}
	public void sendMessage(String message) { show("reads: " + message); }
	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { show("title: " + title + " / " + subtitle); }
	public Spigot spigot() { return new Spigot(); }
	public class Spigot {
		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			show(type + ": " + TextComponent.toLegacyText(components));
		}
	}
	public World getWorld() { return new World(this); }
	public Location getLocation() { return new Location(); }
	public void openInventory(Inventory inventory) {
		view = inventory;
		show("opens " + inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++)
			if (inventory.getItem(slot) != null) show("slot " + slot + ": " + inventory.getItem(slot));
	}
	public void closeInventory() {
		view = null;
		show("closes the menu");
	}
}
