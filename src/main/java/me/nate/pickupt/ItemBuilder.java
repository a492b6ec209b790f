package me.nate.pickupt;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds a menu item. Names and lore take '&' colour codes.
 */
public class ItemBuilder {
	
	private ItemStack item;
	private ItemMeta meta;
	
	public ItemBuilder(Material material) {
		item = new ItemStack(material);
		meta = item.getItemMeta();
	}
	
	public ItemBuilder name(String name) {
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		return this;
	}
	
	public ItemBuilder lore(String... lore) {
		List<String> lines = new ArrayList<>();
		for (String line : lore)
			lines.add(ChatColor.translateAlternateColorCodes('&', line));
		meta.setLore(lines);
		return this;
	}
	
	public ItemBuilder addItemFlag(ItemFlag flag) {
		meta.addItemFlags(flag);
		return this;
	}
	
	/**
	 * The enchantment is there only for its shine; the flag keeps it off the item's description.
	 */
	public ItemBuilder addGlow() {
		meta.addEnchant(Enchantment.DURABILITY, 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		return this;
	}
	
	public ItemStack build() {
		item.setItemMeta(meta);
		return item;
	}
	
}
