/*
 * Stand-in for a Minecraft player (not a real one): a name, permission nodes, a location and an inventory, driven
 * by the typed lines of StandInServer, which prints what happens to it.
 */
package standin;

import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final Set<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Inventory crafting = new Inventory(5, "Crafting", InventoryType.CRAFTING);
    private Location location;
    private int held;
    private Inventory openMenu;
    private Inventory shownMenu;

    StandInPlayer(StandInServer server, String name, String[] permissions) {
        this.server = server;
        this.name = name;
        this.permissions = Set.of(permissions);
        this.location = new Location(server.world, 0.5, 64, 0.5);
    }

    public Inventory getOpenMenu() {
        return openMenu;
    }

    void hold(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("the hotbar is slots 0-8");
        }
        held = slot;
    }

    /** Clicks a slot of the open menu, or of the player's own inventory when own is set or no menu is open. */
    void click(int slot, boolean own) {
        Inventory top = openMenu != null ? openMenu : crafting;
        Inventory clicked = own || openMenu == null ? inventory : openMenu;
        boolean inside = slot >= 0 && slot < clicked.getSize();
        ItemStack current = inside ? clicked.getItem(slot) : null;
        if (inside && current == null) {
            current = new ItemStack(Material.AIR);
        }
        // Raw slots number the window: the top inventory (in the player's own view, the crafting grid and the armour,
        // 0-8), then the player's inventory from slot 9, its hotbar last.
        int before = openMenu != null ? openMenu.getSize() : 9;
        int raw = !inside ? -999 : clicked == top ? slot : before + (slot < 9 ? 27 + slot : slot - 9);
        // Every slot inside the window is reported as CONTAINER here, whereas Bukkit reports the
        // player's hotbar slots as QUICKBAR.
        InventoryClickEvent event = new InventoryClickEvent(this, top, inside ? clicked : null,
                inside ? InventoryType.SlotType.CONTAINER : InventoryType.SlotType.OUTSIDE, slot, raw, current);
        server.getPluginManager().callEvent(event);
        String said = (own ? "clickown " : "click ") + name + " " + slot;
        if (event.isCancelled()) {
            server.out.println(said + ": cancelled");
        } else if (current != null && current.getType() != Material.AIR) {
            clicked.setItem(slot, null);
            server.out.println(said + ": picks up " + current);
        } else {
            server.out.println(said + ": nothing there");
        }
    }

    void rightClick(boolean block) {
        ItemStack hand = getItemInHand();
        PlayerInteractEvent event = new PlayerInteractEvent(this, block ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR,
                hand.getType() == Material.AIR ? null : hand);
        server.getPluginManager().callEvent(event);
        server.out.println("rightclick " + name + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
    }

    void drop() {
        ItemStack hand = inventory.getItem(held);
        if (hand == null) {
            server.out.println("drop " + name + ": nothing in hand");
            return;
        }
        PlayerDropItemEvent event = new PlayerDropItemEvent(this, () -> hand);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            server.out.println("drop " + name + ": cancelled");
        } else {
            inventory.setItem(held, null);
            server.out.println("drop " + name + ": drops " + hand);
        }
    }

    void look() {
        server.out.println(name + " at " + location + ", holding slot " + held);
        String[] armour = {"boots", "leggings", "chestplate", "helmet"};
        ItemStack[] worn = inventory.getArmorContents();
        for (int i = 0; i < armour.length; i++) {
            server.out.println("  " + armour[i] + ": " + worn[i]);
        }
        printSlots(inventory);
        server.out.println("  open menu: " + (openMenu == null ? "none" : "\"" + openMenu.getName() + "\""));
    }

    /** Prints a menu opened since the last line, as it stands once the line has been played. */
    void showOpenMenu() {
        if (openMenu != null && openMenu != shownMenu) {
            server.out.println("menu " + name + " opens \"" + openMenu.getName() + "\" (" + openMenu.getSize() + " slots)");
            printSlots(openMenu);
        }
        shownMenu = openMenu;
    }

    private void printSlots(Inventory slots) {
        for (int i = 0; i < slots.getSize(); i++) {
            if (slots.getItem(i) != null) {
                server.out.println("  " + i + ": " + slots.getItem(i));
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.out.println("to " + name + ": " + message);
    }

    @Override
    public boolean hasPermission(String node) {
        // In this stub '*' grants every node, while Bukkit itself gives '*' no special meaning.
        return permissions.contains("*") || permissions.contains(node);
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return server.world;
    }

    @Override
    public boolean teleport(Location to) {
        // Moves at once and always returns true here, whereas Bukkit first fires a
        // PlayerTeleportEvent that can cancel the move.
        location = to.clone();
        server.out.println("teleport " + name + " to " + location);
        return true;
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack hand = inventory.getItem(held);
        return hand != null ? hand : new ItemStack(Material.AIR);
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItem(held, item);
    }

    @Override
    public void openInventory(Inventory menu) {
        // Only records the menu: no InventoryOpenEvent is fired, a menu already open is not closed
        // first, and nothing is returned, where Bukkit returns an InventoryView.
        openMenu = menu;
    }

    @Override
    public void closeInventory() {
        if (openMenu != null) {
            server.out.println("menu " + name + " closes \"" + openMenu.getName() + "\"");
        }
        // No InventoryCloseEvent is fired here, as Bukkit would fire one.
        openMenu = null;
        shownMenu = null;
    }

    @Override
    public void chat(String message) {
        if (message.startsWith("/")) {
            server.dispatchCommand(this, message.substring(1));
        } else {
            server.out.println("<" + name + "> " + message);
        }
    }

    @Override
    public void playSound(Location at, Sound sound, float volume, float pitch) {
        // Prints the sound only, and location, volume and pitch are ignored.
        server.out.println("sound " + name + " " + sound);
    }

    @Override
    public void playEffect(Location at, Effect effect, int data) {
        server.out.println("effect " + name + " " + effect + " " + data + " at " + at);
    }
}
