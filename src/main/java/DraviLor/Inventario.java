/*
 * Builds a 27-slot chest menu titled "Gadget Selector" and, as an event listener, turns clicks in
 * that menu into armor changes for the clicker. crearInventario fills the first row with five dyed
 * leather helmets in slots 0 to 4, remove and close buttons in slots 7 and 8, a next-page arrow in
 * slot 17 and panes across slots 18 to 26, then opens it. clickearInventario recognizes the menu
 * by its color-stripped title, cancels every click in it so items cannot be taken out, and maps
 * the clicked slot to an action. Permission messages, change messages and several sounds come from
 * config keys read through main.
 */
package DraviLor;

import zenvodor.gmain.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventario implements Listener {

    /**
     * Read only by the click handler for config messages and sounds; it is set only by the
     * one-argument constructor, and crearInventario never reads it.
     */
    private Main main;

    public Inventario(Main main) { this.main = main; }

    /**
     * Enough for building the menu, since crearInventario does not touch main.
     */
    public Inventario(){}

    public void crearInventario(Player player){
        Inventory inv;
        // Size 9*3 gives three rows of nine, slots 0 to 26; this title must stay identical to the
        // one rebuilt in clickearInventario, because that title is the only thing the handler uses
        // to recognize the menu.
        inv = Bukkit.createInventory(null, 9*3, ChatColor.translateAlternateColorCodes('&', "&a&lGadget Selector"));
        //Rojo
        ItemStack item = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.RED).toItemStack();
        // Each color entry is a leather helmet dyed through ItemMaker, then given a display name
        // and one lore line; its slot here, 0 for red, is the slot the click handler maps to the
        // same color, so moving an item means changing both places.
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cRed &7Armor"));
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.translateAlternateColorCodes('&',"&7Armor with color &cred"));
        meta.setLore(lore);
        item.setItemMeta(meta);
        inv.setItem(0, item);
        //Azul
        ItemStack item1 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.BLUE).toItemStack();
        ItemMeta meta1 = item1.getItemMeta();
        meta1.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&9Blue &7Armor"));
        List<String> lore1 = new ArrayList<>();
        lore1.add(ChatColor.translateAlternateColorCodes('&',"&7Armor with color &9Blue"));
        meta1.setLore(lore1);
        item1.setItemMeta(meta1);
        // Slot 1 pairs with the blue branch of the click handler, just as slots 2, 3 and 4 below
        // pair with purple, yellow and aqua.
        inv.setItem(1, item1);
        //Purpura
        ItemStack item2 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.PURPLE).toItemStack();
        ItemMeta meta2 = item2.getItemMeta();
        meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&5Purple &7Armor"));
        List<String> lore2 = new ArrayList<>();
        lore2.add(ChatColor.translateAlternateColorCodes('&',"&7Armor with color &5Purple"));
        meta2.setLore(lore2);
        item2.setItemMeta(meta2);
        inv.setItem(2, item2);
        //Amarillo
        ItemStack item3 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.YELLOW).toItemStack();
        ItemMeta meta3 = item3.getItemMeta();
        meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&6Yellow &7Armor"));
        List<String> lore3 = new ArrayList<>();
        lore3.add(ChatColor.translateAlternateColorCodes('&',"&7Armor with color &6Yellow"));
        meta3.setLore(lore3);
        item3.setItemMeta(meta3);
        inv.setItem(3, item3);
        //Aqua
        ItemStack item4 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.AQUA).toItemStack();
        ItemMeta meta4 = item4.getItemMeta();
        meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&bAqua &7Armor"));
        List<String> lore4 = new ArrayList<>();
        lore4.add(ChatColor.translateAlternateColorCodes('&',"&7Armor with color &bAqua"));
        meta4.setLore(lore4);
        item4.setItemMeta(meta4);
        inv.setItem(4, item4);
        //Close
        ItemStack itemB = new ItemStack(331);
        // The close button goes in slot 8, the last slot of the first row, which the handler
        // answers by closing the menu.
        ItemMeta metaB = itemB.getItemMeta();
        metaB.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cClose"));
        List<String> loreB = new ArrayList<>();
        loreB.add(ChatColor.translateAlternateColorCodes('&',"&7Close the gadget Menu"));
        metaB.setLore(loreB);
        itemB.setItemMeta(metaB);
        inv.setItem(8, itemB);
        //Delete
        ItemStack itemD = new ItemStack(38);
        // Placed in slot 7; the handler clears the clicker's armor for this slot.
        ItemMeta metaD = itemD.getItemMeta();
        metaD.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&cRemove Gadgets"));
        List<String> loreD = new ArrayList<>();
        loreD.add(ChatColor.translateAlternateColorCodes('&',"&7Remove the gadgets equiped"));
        metaD.setLore(loreD);
        itemD.setItemMeta(metaD);
        inv.setItem(7, itemD);
        //Flecha
        ItemStack itemI= new ItemStack(262);
        // Placed in slot 17, the end of the middle row; the handler sends the clicker to the next
        // page through the command.
        ItemMeta metaI = itemI.getItemMeta();
        metaI.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&l-->"));
        List<String> loreI = new ArrayList<>();
        loreI.add(ChatColor.translateAlternateColorCodes('&',"&7Click to view the next page"));
        metaI.setLore(loreI);
        itemI.setItemMeta(metaI);
        inv.setItem(17, itemI);
        // Decorative glass panes on the bottom row
        ItemStack decoracion;
        // One ItemStack with amount 1 and damage value 9 is placed in all nine bottom-row slots 18
        // to 26; it has no item meta, so a click on any pane is cancelled at the hasItemMeta check
        // and never reaches the slot actions.
        decoracion = new ItemStack(160, 1, (short) 9);
        for (int i=18; i < 27; i++){
            inv.setItem(i, decoracion);
            player.openInventory(inv);
        }
    }

    @EventHandler
    public void clickearInventario(InventoryClickEvent e) {
        // The title is rebuilt and stripped of colors so it can be compared with the clicked
        // inventory's stripped title; any inventory whose title strips to the same text is handled
        // as this menu.
        String nombre = ChatColor.translateAlternateColorCodes('&', "&a&lGadget Selector");

        String nombreM = ChatColor.stripColor(nombre);

        if (ChatColor.stripColor(e.getInventory().getName()).equals(nombreM)) {

            // Clicks on empty space, air or items without meta are cancelled and ignored; every
            // named menu item has meta, so only those reach the slot checks.
            if (e.getCurrentItem() == null || e.getSlotType() == null) {
                e.setCancelled(true);
                return;
            }

            if (e.getCurrentItem().getType() == Material.AIR) {
                e.setCancelled(true);
                return;
            }

            if (!e.getCurrentItem().hasItemMeta()) {
                e.setCancelled(true);
                return;
            }

            Player player = (Player) e.getWhoClicked();
            // Cancelling before any branch keeps items from being moved out of the menu, whichever
            // slot was clicked.
            e.setCancelled(true);
            // The slots below are the menu's; a click in the player's own inventory under it does nothing.
            if (e.getRawSlot() >= e.getInventory().getSize()) {
                return;
            }
            //Rojo
            if (e.getSlot() == 0) {

                // Because raw slots past the menu returned above, getSlot here equals the menu
                // slot number. Without the color's permission the player gets a config message and
                // config sound and the menu stays open.
                if (!player.hasPermission("gadget.red")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Red-NoPermission")));
                    player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Red-Sound")), 1.0F, 1.0F);
                    return;
                }
                // Armor is cleared first in the red branch only; the other colors rely on
                // setArmorContents replacing all four slots with their four-element arrays.
                player.getInventory().setArmorContents(null);
                ItemStack helmet22 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.RED).toItemStack();
                ItemStack chestplate22 = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.RED).toItemStack();
                ItemStack leggins22 = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.RED).toItemStack();
                ItemStack boots22 = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.RED).toItemStack();
                // The array order is boots, leggings, chestplate, helmet, which is the order
                // setArmorContents uses for indexes 0 to 3.
                ItemStack[] rojo = {boots22, leggins22, chestplate22, helmet22};
                player.getInventory().setArmorContents(rojo);
                // The menu is closed before the change message, the fixed creeper sound and the
                // world step-sound effect are played at the player's location.
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Red-Clothing-Change")));
                player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1.0F, 1.0F);
                player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 152);
                //Azul
            }
            else if (e.getSlot() == 1) {
                if (!player.hasPermission("gadget.blue")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Blue-NoPermission")));
                    player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Blue-Sound")), 1.0F, 1.0F);
                    return;
                }
                ItemStack helmet23 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.BLUE).toItemStack();
                ItemStack chestplate23 = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.BLUE).toItemStack();
                ItemStack leggins23 = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.BLUE).toItemStack();
                ItemStack boots23 = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.BLUE).toItemStack();
                ItemStack[] azul = {boots23, leggins23, chestplate23, helmet23};
                player.getInventory().setArmorContents(azul);
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Blue-Clothing-Change")));
                player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1.0F, 1.0F);
                player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 152);
                //Purpura
            }else if (e.getSlot() == 2) {
                if ((!player.hasPermission("gadget.purple"))) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Purple-NoPermission")));
                    player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Purple-Sound")), 1.0F, 1.0F);
                    return;
                }
                ItemStack helmet24 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.PURPLE).toItemStack();
                ItemStack chestplate24 = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.PURPLE).toItemStack();
                ItemStack leggins24 = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.PURPLE).toItemStack();
                ItemStack boots24 = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.PURPLE).toItemStack();
                ItemStack[] purpura = {boots24, leggins24, chestplate24, helmet24};
                player.getInventory().setArmorContents(purpura);
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Purple-Clothing-Change")));
                player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1.0F, 1.0F);
                player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 152);
                //Amarillo
            }else if (e.getSlot() == 3) {
                // Yellow armor is gated by the gadget.orange node, while its messages and sound
                // come from the Yellow-prefixed config keys.
                if (!player.hasPermission("gadget.orange")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Yellow-NoPermission")));
                    player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Yellow-Sound")), 1.0F, 1.0F);
                    return;
                }
                ItemStack helmet25 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.YELLOW).toItemStack();
                ItemStack chestplate25 = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.YELLOW).toItemStack();
                ItemStack leggins25 = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.YELLOW).toItemStack();
                ItemStack boots25 = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.YELLOW).toItemStack();
                ItemStack[] naranja = {boots25, leggins25, chestplate25, helmet25};
                player.getInventory().setArmorContents(naranja);
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Yellow-Clothing-Change")));
                player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1.0F, 1.0F);
                player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 152);
                //Aqua
            }else if (e.getSlot() == 4) {
                if (!player.hasPermission("gadget.aqua")) {
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Aqua-NoPermission")));
                    player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Aqua-Sound")), 1.0F, 1.0F);
                    return;
                }
                ItemStack helmet26 = new ItemMaker(Material.LEATHER_HELMET).setLeatherArmorColor(Color.AQUA).toItemStack();
                ItemStack chestplate26 = new ItemMaker(Material.LEATHER_CHESTPLATE).setLeatherArmorColor(Color.AQUA).toItemStack();
                ItemStack leggins26 = new ItemMaker(Material.LEATHER_LEGGINGS).setLeatherArmorColor(Color.AQUA).toItemStack();
                ItemStack boots26 = new ItemMaker(Material.LEATHER_BOOTS).setLeatherArmorColor(Color.AQUA).toItemStack();
                ItemStack[] aqua = {boots26, leggins26, chestplate26, helmet26};
                player.getInventory().setArmorContents(aqua);
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Aqua-Clothing-Change")));
                player.playSound(player.getLocation(), Sound.CREEPER_DEATH, 1.0F, 1.0F);
                player.getWorld().playEffect(player.getLocation(), Effect.STEP_SOUND, 152);
            }
            else if (e.getSlot() == 8){
                // Slot 8 uses a fixed message and a fixed chest-close sound rather than config
                // values.
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&cYou closed the clothing"));
                player.playSound(player.getLocation(), Sound.CHEST_CLOSE, 1.0F, 1.0F);
            }
            else if (e.getSlot() == 7){
                // Slot 7 clears all worn armor with no permission check, unlike the remove
                // command, which requires gadget.remove; its message and sound come from config.
                player.getInventory().setArmorContents(null);
                player.closeInventory();
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.main.getConfig().getString("Remove-Gadget")));
                player.playSound(player.getLocation(), Sound.valueOf(this.main.getConfig().getString("Remove-Sound")), 1.0F, 1.0F);
            }
            else if(e.getSlot() == 17){
                // The arrow does not open the page itself: chatting a line that starts with a
                // slash runs it as a command, so the gadget command handler checks gadget.nextpage
                // and builds the next page.
                player.chat("/gadget nextpage");
            }
        }
    }

}
