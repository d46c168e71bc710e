// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final String name = new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("name").toString();
	private final Path configFile = Path.of("plugins", name, "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public Logger getLogger() {
		return new Logger(null, null) {
			@Override
			public void info(String message) {
				System.out.println("[" + name + "] " + message);
			}
		};
	}

	public void saveDefaultConfig() {
		try {
			if (Files.notExists(configFile)) {
				Files.createDirectories(configFile.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			// Unlike Bukkit, a missing file throws here, and no defaults from the jar's config.yml
			// are attached, so absent keys give null.
			config = new Yaml().loadAs(Files.readString(configFile), FileConfiguration.class);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
