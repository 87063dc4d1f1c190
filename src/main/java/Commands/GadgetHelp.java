/*
 * Handles the gadget command by dispatching on its single argument: no argument or "help" prints a
 * fixed help text, "menu" and "nextpage" build and open inventory menus for the sender, "remove"
 * clears worn armor, and "reload" rereads the plugin config. Messages and sounds for menu, remove
 * and reload are read from config keys through main, so they follow the latest reload. Every path
 * returns true, so the server never falls back to the command's usage text, and in the
 * permission-checked branches a sender without the node gets no reply at all.
 */
package Commands;

import DraviLor.Inventario;
import DraviLor.InventarioNextPage;

import zenvodor.gmain.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GadgetHelp implements CommandExecutor {

    /**
     * Plugin instance, used here only to read and reload the configuration.
     */
    private Main main;

    public GadgetHelp(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // With no arguments the help text is printed without any permission check; the "help"
        // branch below prints the same lines but requires gadget.help.
        if(args.length == 0){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[ &5Gadgets&7&l ]"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Version: &a1.0.2"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Author: &aSampleDev"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Help: &ahttps://help.example/gadgets"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&m                      "));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/gadget menu &7Open the gadget menu"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/gadget remove &7Remove your clothing"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/gadget reload &7Reload the config.yml"));

        }else if(args.length == 1 && args[0].equalsIgnoreCase("menu")){
            if(sender.hasPermission("gadget.menu")) {
                Player player = (Player) sender;
                Inventario inv = new Inventario();
                // A new menu is built on every call rather than reused, so changes to
                // crearInventario show up on the next open.
                inv.crearInventario(player);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Open-Inventory-Message")));
                // The config value must be an exact Sound constant name, because Sound.valueOf
                // throws IllegalArgumentException for any other string; volume and pitch are both
                // 1.
                player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Open-Inventory-Sound")), 1.0F, 1.0F);
            }
            return true;
        }

        if(args.length == 1 && args[0].equalsIgnoreCase("help")){
            if(sender.hasPermission("gadget.help")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&l[ &5Gadgets&7&l ]"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Version: &a1.0.2"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Author: &aSampleDev"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9Help: &ahttps://help.example/gadgets"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&f&m                      "));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/gadget menu &7Open the gadget menu"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/gadget remove &7Remove your clothing"));
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9/gadget reload &7Reload the config.yml"));

            }
            return true;
        }

        if(args.length == 1){
            if (args[0].equalsIgnoreCase("remove")) {
                if (sender.hasPermission("gadget.remove")) {
                    Player player = (Player)sender;
                    // After the bulk call each of the four armor slots is also set to null by its
                    // own setter, so the player ends with nothing worn.
                    player.getInventory().setArmorContents(null);
                    player.getInventory().setBoots(null);
                    player.getInventory().setLeggings(null);
                    player.getInventory().setChestplate(null);
                    player.getInventory().setHelmet(null);
                    // Sound is played before the message here, the reverse of the menu branch;
                    // both come from config keys.
                    player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Remove-Sound")), 1.0F, 1.0F);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Remove-Message")));
                }
                return true;
            }
        }

        if(args.length == 1){
            if (args[0].equalsIgnoreCase("reload")) {
                if (sender.hasPermission("gadget.reload")) {
                    // The config is reloaded before the sound and message are read, so both come
                    // from the new file. Only a player hears the sound.
                    this.main.reloadConfig();
                    if (sender instanceof Player) {
                        Player player = (Player)sender;
                        player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Config-Reloaded-Sound")), 1.0F, 1.0F);
                    }
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Config-Reloaded-Message")));

                }
                return true;
            }
        }

        // This branch is also reached from the menu's arrow in slot 17, which makes the player
        // chat /gadget nextpage; it has no return of its own and ends at the final return true.
        if(args.length == 1 && args[0].equalsIgnoreCase("nextpage")){
            if(sender.hasPermission("gadget.nextpage")) {
                Player player = (Player) sender;
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&c!&7] &aYou opened the next page"));
                InventarioNextPage inv2 = new InventarioNextPage();
                inv2.crearInventarioNexPage(player);
            }
        }

        // Unknown words and extra arguments reach here and are accepted silently with no message.
        return true;
    }

}
