/*
 * Builds and opens a 54-slot chest menu for one player. Slots 0 to 44 list item materials for the
 * requested page, and slots 45 to 53 hold the controls that Main.onClick acts on. The player's
 * search text narrows the list by name, and the show-disabled flag keeps only disabled materials.
 * Each call builds a fresh inventory and opens it, replacing what the player had open.
 */
package me.nate.pickupt;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PickupsGUI {
	
	/**
	 * Shared by every player and cleared at the start of each build, so it holds only the list for
	 * the most recently built menu.
	 */
	static List<ItemStack> allItems = new ArrayList<>();
	public PickupsGUI(Player player, int page) {
		Inventory pickupsgui = Bukkit.createInventory(null, 54, ChatColor.translateAlternateColorCodes('&', "&b&rToggle Item Pickup"));
		allItems.clear();
		// Four cases: no search with all items, no search with disabled only, a search with all
		// matches, and, in the final else, a search with disabled matches only. Legacy, air and
		// non-item materials are always skipped. Disabled materials get a red label and a glow,
		// and enabled ones a green label.
		if (Main.search.get(player.getUniqueId()) == null || !Main.showDisabled.get(player.getUniqueId())) {
			if (Main.search.get(player.getUniqueId()) != null) {
				for (Material mat : Material.values())
					if (!mat.isLegacy() && !mat.isAir() && mat.isItem() && mat.name().contains(Main.search.get(player.getUniqueId())))
						if (Main.disabled.get(player.getUniqueId()).contains(mat))
							allItems.add(new ItemBuilder(mat).name("&c" + mat.name() + "&7 [&cDisabled&7]").addItemFlag(ItemFlag.HIDE_ATTRIBUTES).addGlow().build());
						else allItems.add(new ItemBuilder(mat).name("&a" + mat.name() + "&7 [&aEnabled&7]").addItemFlag(ItemFlag.HIDE_ATTRIBUTES).build());
			} else {
				if (Main.showDisabled.get(player.getUniqueId())) {
					for (Material mat : Material.values())
						if (!mat.isLegacy() && !mat.isAir() && mat.isItem())
							if (Main.disabled.get(player.getUniqueId()).contains(mat))
								allItems.add(new ItemBuilder(mat).name("&c" + mat.name() + "&7 [&cDisabled&7]").addItemFlag(ItemFlag.HIDE_ATTRIBUTES).addGlow().build());
				} else
					for (Material mat : Material.values())
						if (!mat.isLegacy() && !mat.isAir() && mat.isItem())
							if (Main.disabled.get(player.getUniqueId()).contains(mat))
								allItems.add(new ItemBuilder(mat).name("&c" + mat.name() + "&7 [&cDisabled&7]").addItemFlag(ItemFlag.HIDE_ATTRIBUTES).addGlow().build());
							else allItems.add(new ItemBuilder(mat).name("&a" + mat.name() + "&7 [&aEnabled&7]").addItemFlag(ItemFlag.HIDE_ATTRIBUTES).build());
			}
		} else
			if (Main.search.get(player.getUniqueId()) != null)
				for (Material mat : Material.values())
					if (!mat.isLegacy() && !mat.isAir() && mat.isItem() && mat.name().contains(Main.search.get(player.getUniqueId())))
						if (Main.disabled.get(player.getUniqueId()).contains(mat))
							allItems.add(new ItemBuilder(mat).name("&c" + mat.name() + "&7 [&cDisabled&7]").addItemFlag(ItemFlag.HIDE_ATTRIBUTES).addGlow().build());
		// Slot 48 carries the page number in its localized name whether it shows an arrow or a
		// pane, because Main.onClick parses it on every click; slot 50 carries none.
		if (PageUtil.isPageValid(allItems, page - 1, 45)) {
			ItemStack back = new ItemStack(Material.ARROW);
			ItemMeta backmeta = back.getItemMeta();
			backmeta.setDisplayName(ChatColor.WHITE + "Previous Page");
			backmeta.setLocalizedName(page + "");
			back.setItemMeta(backmeta);
			pickupsgui.setItem(48, back);
		} else {
			ItemStack back = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
			ItemMeta backmeta = back.getItemMeta();
			backmeta.setDisplayName(ChatColor.WHITE + " ");
			backmeta.setLocalizedName(page + "");
			back.setItemMeta(backmeta);
			pickupsgui.setItem(48, back);
		}
		if (PageUtil.isPageValid(allItems, page + 1, 45)) {
			ItemStack next = new ItemStack(Material.ARROW);
			ItemMeta nextmeta = next.getItemMeta();
			nextmeta.setDisplayName(ChatColor.WHITE + "Next Page");
			next.setItemMeta(nextmeta);
			pickupsgui.setItem(50, next);
		} else {
			ItemStack next = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
			ItemMeta nextmeta = next.getItemMeta();
			nextmeta.setDisplayName(ChatColor.WHITE + " ");
			next.setItemMeta(nextmeta);
			pickupsgui.setItem(50, next);
		}
		// Page icons fill the lowest free slots from 0 upward, skipping 48 and 50, which are
		// already set; the control writes below overwrite anything placed elsewhere in 45 to 53.
		for (ItemStack item : PageUtil.getPageItems(allItems, page,  45)) 
			pickupsgui.setItem(pickupsgui.firstEmpty(), item);
		// The toggle shows what a click does: the command block returns to all items and the anvil
		// switches to disabled-only, matching the materials Main.onClick checks.
		if (Main.showDisabled.get(player.getUniqueId()))
			pickupsgui.setItem(52, new ItemBuilder(Material.COMMAND_BLOCK).addGlow().name("&aShow All Items").build());
		if(Main.showDisabled.get(player.getUniqueId()).equals(false))
			pickupsgui.setItem(52, new ItemBuilder(Material.ANVIL).name("&cShow Disabled Items Only").build());
		// An oak sign means there is no query; a spruce sign shows the query in its lore and
		// clears it when clicked.
		if(Main.search.get(player.getUniqueId()) == null) {
			pickupsgui.setItem(46, new ItemBuilder(Material.OAK_SIGN).name("&eSearch Item").lore("&7Click to search!").build());
		} else pickupsgui.setItem(46, new ItemBuilder(Material.SPRUCE_SIGN).addGlow().name("&eCurrent Search:").lore("&b" + Main.search.get(player.getUniqueId()), " ", "&7Click to exit!").build());
		// Filler panes for the remaining bottom-row slots; clicks on them are cancelled and do
		// nothing else.
		ItemStack pane = new ItemStack(Material.BLACK_STAINED_GLASS_PANE);
		ItemMeta panemeta = pane.getItemMeta();
		panemeta.setDisplayName(" ");
		pane.setItemMeta(panemeta);
		pickupsgui.setItem(45, pane);
		pickupsgui.setItem(47, pane);
		pickupsgui.setItem(51, pane);
		pickupsgui.setItem(53, pane);
		ItemStack close = new ItemStack(Material.BARRIER);
		ItemMeta closemeta = close.getItemMeta();
		closemeta.setDisplayName(ChatColor.RED + "Close Menu");
		close.setItemMeta(closemeta);
		// Clicking slot 49 closes the menu in Main.onClick.
		pickupsgui.setItem(49, close);
		player.openInventory(pickupsgui);
	}
	
}
