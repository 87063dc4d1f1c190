/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

/** A command that plugin.yml declares. It runs on its owning plug-in until an executor is set. */
public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, JavaPlugin owner) {
        super(name);
        this.executor = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
