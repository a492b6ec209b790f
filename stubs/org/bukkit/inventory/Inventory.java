// Stand-in for Bukkit's Inventory, carrying the title of the view it opens in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	private final String title;
	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}
	public String getTitle() { return title; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public int firstEmpty() { return Arrays.asList(items).indexOf(null); }
}
