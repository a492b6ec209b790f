// Stand-in for Bukkit's World: a sound played in it is heard by the player it was asked of.
package org.bukkit;

import org.bukkit.entity.Player;

public class World {
	private final Player player;
	public World(Player player) { this.player = player; }
	public void playSound(Location location, Sound sound, float volume, float pitch) { player.show("hears " + sound); }
}
