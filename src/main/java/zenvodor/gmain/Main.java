/*
 * Plugin entry point: on enable it prints a console banner, registers the gadget and menu
 * listeners, prepares the config file and binds the gadget command, and on disable it prints the
 * banner again. Every listener receives this instance, so the public player lists here are state
 * they share, such as the particle lists read on each move.
 */
package zenvodor.gmain;

import Commands.GadgetHelp;

import DraviLor.Inventario;
import DraviLor.InventarioNextPage;
import DraviLor.ItemEntrar;

import Gadgets.Lighting;
import Gadgets.TeleportBow;

import MeltaDor.ParticlesListener;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

    /**
     * These lists mark which players get which effect; the move listener checks membership in
     * flame, hearts, smoke and explocion.
     */
    public ArrayList<Player> flame = new ArrayList<Player>();
    public ArrayList<Player> hearts = new ArrayList<Player>();
    public ArrayList <Player> smoke = new ArrayList<Player>();
    public ArrayList <Player> dragon = new ArrayList<Player>();
    public ArrayList <Player> explocion = new ArrayList<Player>();

    public String rutaConfig;
    /**
     * Field initializers run when the plugin object is constructed, so the version and prefix are
     * read from the plugin description once, not on each enable.
     */
    PluginDescriptionFile pdffile = getDescription();
    public String version = pdffile.getVersion();
    /**
     * This is the chat prefix: the & codes become colour codes, so a plugin named Gadgets yields a
     * gray bracket, the name in aqua and a closing gray bracket.
     */
    public String nombre = ChatColor.translateAlternateColorCodes('&', "&7[&b" + pdffile.getName() + "&7]");

    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7-----------------------"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7---[ &5&lGadgets &7]---"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aVersion: &d1.0.2"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAuthor: &dPluginDev"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&dhttps://chat.example/invite"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7-----------------------"));
        registerEvents();
        this.getConfig().options().copyDefaults();
        // This writes the bundled config.yml into the plugin folder only when none exists yet, so
        // edits already made there survive restarts.
        this.saveDefaultConfig();
        // getCommand returns null when gadget is not declared in plugin.yml, and the call would
        // then throw here.
        getCommand("gadget").setExecutor(new GadgetHelp(this));
    }


    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7-----------------------"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7---[ &5&lGadgets &7]---"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aVersion: &d1.0.2"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAuthor: &dPluginDev"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&dhttps://chat.example/invite"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7-----------------------"));
    }

    public void registerEvents() {
        PluginManager pm = getServer().getPluginManager();
        // Each listener is built with this plugin and registered under it, so all of them are
        // unregistered together when the plugin is disabled.
        pm.registerEvents(new Inventario(this), this);
        pm.registerEvents(new ItemEntrar(this), this);
        pm.registerEvents(new Lighting(this), this);
        pm.registerEvents(new TeleportBow(this), this);
        pm.registerEvents(new InventarioNextPage(this), this);
        pm.registerEvents(new ParticlesListener(this), this);
    }
}
