/*
 * Stand-in for a Minecraft server (not a real one): it loads the plug-ins in plugins/ as a server does, lets typed
 * lines play the players, and prints what the plug-ins make happen. There is no world, network or client.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Projectile;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.projectiles.ProjectileSource;

public class StandInServer implements Server, ConsoleCommandSender {
    final PrintStream out;
    private final File pluginsFolder;
    private final PluginManager pluginManager;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    final World world = new World() {
        public String getName() {
            return "world";
        }

        public void strikeLightning(Location location) {
            out.println("lightning at " + location);
        }

        public void playEffect(Location location, Effect effect, int data) {
            out.println("effect world " + effect + " " + data + " at " + location);
        }
    };

    /** A server whose working folder is folder; all it prints goes to out. */
    public StandInServer(File folder, PrintStream out) {
        this.out = out;
        this.pluginsFolder = new File(folder, "plugins");
        this.pluginManager = new PluginManager(out);
        Bukkit.setServer(this);
    }

    /** Loads plugins/*.jar from the working folder, then plays one line of standard input at a time. */
    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(new File("."), out);
        File[] jars = server.pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null) {
            jars = new File[0];
        }
        Arrays.sort(jars);
        for (File jar : jars) {
            server.load(jar);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.line(line);
        }
        server.stop();
    }

    /** Loads a plug-in jar or classes folder, registers the commands of its plugin.yml and enables it. */
    public void load(File jarOrFolder) {
        try {
            JavaPlugin plugin = new JavaPluginLoader().loadPlugin(jarOrFolder, pluginsFolder);
            for (String name : plugin.getDescription().getCommands()) {
                // A later plug-in's command of the same name replaces an earlier one here, whereas
                // Bukkit keeps the first and reaches the later one only through its plugin-name
                // prefix.
                commands.put(name.toLowerCase(), plugin.getCommand(name));
            }
            plugins.add(plugin);
            // Each plug-in is enabled as soon as it loads and gets no onLoad call, whereas Bukkit
            // loads every plug-in first and enables them afterwards.
            plugin.onEnable();
        } catch (Throwable e) {
            out.println("Error occurred while enabling " + jarOrFolder);
            e.printStackTrace(out);
        }
    }

    public void stop() {
        // Disables in load order, whereas Bukkit disables plug-ins in reverse.
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
    }

    public StandInPlayer player(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("no player " + name);
        }
        return player;
    }

    /** Plays one typed line; the README lists them. */
    public void line(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "join" -> {
                    StandInPlayer player = new StandInPlayer(this, words[1], Arrays.copyOfRange(words, 2, words.length));
                    players.put(words[1], player);
                    out.println(words[1] + " joined");
                    pluginManager.callEvent(new PlayerJoinEvent(player));
                }
                case "chat" -> player(words[1]).chat(line.trim().split("\\s+", 3)[2]);
                case "hold" -> player(words[1]).hold(Integer.parseInt(words[2]));
                case "click" -> player(words[1]).click(Integer.parseInt(words[2]), false);
                case "clickown" -> player(words[1]).click(Integer.parseInt(words[2]), true);
                case "rightclick" -> player(words[1]).rightClick(words[2].equals("block"));
                case "drop" -> player(words[1]).drop();
                case "move" -> pluginManager.callEvent(new PlayerMoveEvent(player(words[1])));
                case "shoot" -> shoot(player(words[1]), words[2], Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), Double.parseDouble(words[5]));
                case "look" -> player(words[1]).look();
                default -> dispatchCommand(this, line.trim());
            }
        } catch (RuntimeException e) {
            out.println("bad line '" + line + "': " + e);
        }
        for (StandInPlayer player : players.values()) {
            player.showOpenMenu();
        }
    }

    /** An egg, or for any other kind a plain projectile such as an arrow. */
    private void shoot(StandInPlayer shooter, String kind, double x, double y, double z) {
        Location landed = new Location(world, x, y, z);
        out.println(kind + " of " + shooter.getName() + " lands at " + landed);
        class Shot implements Projectile {
            public ProjectileSource getShooter() {
                return shooter;
            }

            public Location getLocation() {
                return landed.clone();
            }
        }
        class ThrownEgg extends Shot implements Egg {
        }
        pluginManager.callEvent(new ProjectileHitEvent(kind.equals("egg") ? new ThrownEgg() : new Shot()));
    }

    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable e) {
            // A command that throws is printed and gives false here, whereas Bukkit wraps the
            // exception in a CommandException and throws that.
            out.println("Unhandled exception executing command '" + commandLine + "'");
            e.printStackTrace(out);
            return false;
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return this;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
