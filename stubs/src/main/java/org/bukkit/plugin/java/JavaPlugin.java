/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/** A plug-in's main class. Only JavaPluginLoader can construct one. */
public abstract class JavaPlugin implements Plugin, CommandExecutor {
    static PluginDescriptionFile nextDescription;
    static File nextDataFolder;
    static URLClassLoader nextLoader;

    private final PluginDescriptionFile description = nextDescription;
    private final File dataFolder = nextDataFolder;
    private final URLClassLoader loader = nextLoader;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private FileConfiguration config;

    protected JavaPlugin() {
        for (String name : description.getCommands()) {
            commands.put(name.toLowerCase(), new PluginCommand(name, this));
        }
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /** A command that plugin.yml declares, else null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /** Reads config.yml from the data folder; a key missing there falls back to the jar's config.yml. */
    public void reloadConfig() {
        config = new FileConfiguration(configFile(), loader.findResource("config.yml"));
    }

    /** Writes the jar's config.yml into the data folder only when no file is there yet. */
    public void saveDefaultConfig() {
        URL resource = loader.findResource("config.yml");
        File file = configFile();
        if (resource == null || file.exists()) {
            return;
        }
        file.getParentFile().mkdirs();
        try (InputStream in = resource.openStream()) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private File configFile() {
        return new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
