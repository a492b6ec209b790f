// Stand-in for Bukkit's scheduler: repeating tasks run as the host advances ticks.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Runnable> tasks = new ArrayList<>();
	private final List<long[]> times = new ArrayList<>();
	private long now;
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[] {now + delay, period});
		// No task can be cancelled here, as Bukkit's cancelTask would allow.
		return tasks.size();
	}
	public void tick() {
		for (int i = 0; i < tasks.size(); i++)
			if (times.get(i)[0] <= now) {
				times.get(i)[0] += times.get(i)[1];
				tasks.get(i).run();
			}
		now++;
	}
}
