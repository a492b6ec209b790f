package org.bukkit;

/** Stand-in for Bukkit's Sound. */
public enum Sound {
	UI_BUTTON_CLICK
}
