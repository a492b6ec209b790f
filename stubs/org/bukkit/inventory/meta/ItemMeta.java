// Stand-in for Bukkit's ItemMeta: toString is the tooltip, with "glowing" for an enchanted item.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	private String displayName;
	private String localizedName;
	private List<String> lore = new ArrayList<>();
	private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
	public void setDisplayName(String name) { displayName = name; }
	public void setLocalizedName(String name) { localizedName = name; }
	public String getLocalizedName() { return localizedName; }
	public void setLore(List<String> lore) { this.lore = lore; }
	public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }
	/**
	 * The restriction flag is ignored, and re-adding at a new level gives false here, where Bukkit
	 * gives true.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) { return enchants.put(enchantment, level) == null; }
	@Override
	public String toString() {
		return "\"" + displayName + "\"" + (lore.isEmpty() ? "" : " " + lore)
				+ (enchants.isEmpty() ? "" : " glowing" + (flags.contains(ItemFlag.HIDE_ENCHANTS) ? "" : " " + enchants));
	}
}
