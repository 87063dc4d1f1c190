/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPluginLoader {
    /**
     * Reads plugin.yml from a plug-in jar or classes folder and constructs its main class in a class loader of its
     * own. The description and data folder (pluginsFolder/name) are ready while the constructor runs.
     */
    public JavaPlugin loadPlugin(File file, File pluginsFolder) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        URL pluginYml = loader.findResource("plugin.yml");
        if (pluginYml == null) {
            throw new IOException(file + " has no plugin.yml");
        }
        PluginDescriptionFile description;
        try (InputStream in = pluginYml.openStream()) {
            description = new PluginDescriptionFile(in);
        }
        synchronized (JavaPlugin.class) {
            JavaPlugin.nextDescription = description;
            JavaPlugin.nextDataFolder = new File(pluginsFolder, description.getName());
            JavaPlugin.nextLoader = loader;
            try {
                return (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
            } finally {
                JavaPlugin.nextDescription = null;
                JavaPlugin.nextDataFolder = null;
                JavaPlugin.nextLoader = null;
            }
        }
    }
}
