// Stand-in for Bukkit's InventoryClickEvent; raw slots past the open inventory are the player's own, empty here.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final Inventory view;
	private final int rawSlot;
	public InventoryClickEvent(Player who, Inventory view, int rawSlot) {
		this.who = who;
		this.view = view;
		this.rawSlot = rawSlot;
	}
	public Player getWhoClicked() { return who; }
	public Inventory getView() { return view; }
	public Inventory getInventory() { return view; }
	public int getRawSlot() { return rawSlot; }
	public ItemStack getCurrentItem() { return rawSlot < view.getSize() ? view.getItem(rawSlot) : null; }
}
