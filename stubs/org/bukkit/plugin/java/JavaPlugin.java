// Stand-in for Bukkit's JavaPlugin: the plug-in's base, with config.yml in the data folder the host sets.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;

import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
	public File dataFolder;
	private ConfigurationSection config;
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public ConfigurationSection getConfig() {
		if (config == null) {
			// Unlike Bukkit, no defaults from the jar's config.yml back up missing keys here.
			Map<String, Object> map = file().exists() ? new Yaml().load(io(() -> new String(Files.readAllBytes(file().toPath()), "UTF-8"))) : null;
			config = new ConfigurationSection(map == null ? new LinkedHashMap<>() : map);
		}
		return config;
	}
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		if (!file().exists()) io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath()));
	}
	public void saveConfig() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		// A failed write throws here; Bukkit's saveConfig logs it instead.
		io(() -> Files.write(file().toPath(), new Yaml(options).dump(getConfig().map).getBytes("UTF-8")));
	}
	private File file() { return new File(dataFolder, "config.yml"); }
	private static <T> T io(Callable<T> call) {
		try {
			return call.call();
		} catch (Exception x) {
			throw new IllegalStateException(x);
		}
	}
}
