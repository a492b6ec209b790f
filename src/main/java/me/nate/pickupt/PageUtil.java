package me.nate.pickupt;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/**
 * Splits the menu's items into pages of a number of spaces. Pages count from 1.
 */
public class PageUtil {
	
	public static boolean isPageValid(List<ItemStack> items, int page, int spaces) {
		return page >= 1 && (page - 1) * spaces < items.size();
	}
	
	public static List<ItemStack> getPageItems(List<ItemStack> items, int page, int spaces) {
		if (!isPageValid(items, page, spaces)) return new ArrayList<>();
		return items.subList((page - 1) * spaces, Math.min(page * spaces, items.size()));
	}
	
}
