package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's JavaPlugin: the plug-in's base, with config.yml in the data folder the host sets. */
public class JavaPlugin {
	public File dataFolder;
	private ConfigurationSection config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public ConfigurationSection getConfig() {
		try {
			if (config == null) {
				Map<String, Object> map = file().exists() ? new Yaml().load(new String(Files.readAllBytes(file().toPath()), "UTF-8")) : null;
				config = new ConfigurationSection(map == null ? new LinkedHashMap<>() : map);
			}
			return config;
		} catch (IOException x) {
			throw new UncheckedIOException(x);
		}
	}

	public void saveDefaultConfig() {
		try {
			dataFolder.mkdirs();
			if (!file().exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file().toPath());
		} catch (IOException x) {
			throw new UncheckedIOException(x);
		}
	}

	public void saveConfig() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.write(file().toPath(), new Yaml(options).dump(getConfig().map).getBytes("UTF-8"));
		} catch (IOException x) {
			throw new UncheckedIOException(x);
		}
	}

	private File file() {
		return new File(dataFolder, "config.yml");
	}
}
