/*
 * Builds a 36-slot menu of special items and particle toggles and reacts to clicks in it. The
 * builder fills slots 0, 1, 8, 18, 19 and 20 with named items and the last nine slots with one
 * repeated decoration stack, then opens the menu for the player. The click handler recognises the
 * menu by its colour-stripped title, cancels every click inside it, and then acts on the slot.
 * Slots 0 and 1 hand out a configured item, slots 18 to 20 add the player to one of main's
 * particle collections, and slot 8 removes them from all three. Messages, item names and sound
 * names are read from main's config.
 */
package DraviLor;

import zenvodor.gmain.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventarioNextPage implements Listener{
	/**
	 * The click handler reads the config and the particle collections through this field, and only
	 * the one-argument constructor sets it.
	 */
	private Main main;
	
	public InventarioNextPage(Main main) {
		this.main=main;
	}

	public InventarioNextPage() {
		
	}
	
	
	public void crearInventarioNexPage(Player j){
		// The click handler rebuilds this exact title to recognise the menu, so the two strings
		// must change together.
		Inventory inv=Bukkit.createInventory(null, 36, ChatColor.translateAlternateColorCodes('&', "&cSpecial Items &5"+"|| &cParticles"));
		
		ItemStack item1=new ItemStack(344);
		ItemMeta f=item1.getItemMeta();
		f.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5Teleport Egg"));
		List<String> lore=new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', "&7Teleport to the egg location"));
		f.setLore(lore);
		item1.setItemMeta(f);
		// Each slot used here has to match the slot that the click handler checks for the same
		// action, so 0 here pairs with its first branch.
		inv.setItem(0, item1);

		ItemStack item2=new ItemStack(369);
		ItemMeta f2=item2.getItemMeta();
		f2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cStrike Item"));
		List<String> llore=new ArrayList<String>();
		llore.add(ChatColor.translateAlternateColorCodes('&', "&7Create a lighting storm"));
		f2.setLore(llore);
		item2.setItemMeta(f2);
		inv.setItem(1, item2);
		
		
		ItemStack item3=new ItemStack(Material.RED_ROSE);
		ItemMeta f3=item3.getItemMeta();
		f3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cHearts Particle"));
		List<String> lore1=new ArrayList<String>();
		lore1.add(ChatColor.translateAlternateColorCodes('&', "&7Hearts particles to look the best"));
		f3.setLore(lore1);
		item3.setItemMeta(f3);
		inv.setItem(18, item3);
		
		ItemStack item4=new ItemStack(Material.BLAZE_POWDER);
		ItemMeta f4=item4.getItemMeta();
		f4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Flame Particles"));
		List<String> lore2=new ArrayList<String>();
		lore2.add(ChatColor.translateAlternateColorCodes('&', "&7Flame particles to look the best"));
		f4.setLore(lore2);
		item4.setItemMeta(f4);
		inv.setItem(19, item4);
		
		ItemStack item5=new ItemStack(347);
		ItemMeta f5=item5.getItemMeta();
		f5.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&cRemove Particles"));
		List<String> lore3=new ArrayList<String>();
		lore3.add(ChatColor.translateAlternateColorCodes('&', "&7Right click to remove all particles"));
		f5.setLore(lore3);
		item5.setItemMeta(f5);
		// Slot 8 is the removal button, which the handler serves without any permission check.
		inv.setItem(8, item5);


		ItemStack item6=new ItemStack(289);
		ItemMeta f6=item6.getItemMeta();
		f6.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eExplocion Particle"));
		List<String> lore4=new ArrayList<String>();
		lore4.add(ChatColor.translateAlternateColorCodes('&', "&7Explocion particles to look the best"));
		f6.setLore(lore4);
		item6.setItemMeta(f6);
		inv.setItem(20, item6);
		
		// One stack with data value 9 fills slots 27 to 35, the fourth row of nine. It carries no
		// meta, so the handler's meta check cancels clicks on it.
		ItemStack decoracion=new ItemStack(160, 1, (short)9);
		for(int i=27;i<36;i++) {
			inv.setItem(i, decoracion);
			j.openInventory(inv);
		}
	}
	
	@EventHandler
	public void clickearInventarioNextPage(InventoryClickEvent e) {
		// Titles are compared after stripColor, so colour codes do not matter. For example,
		// "&cSpecial Items &5|| &cParticles" matches as "Special Items || Particles".
		String nombre=ChatColor.translateAlternateColorCodes('&', "&cSpecial Items &5"+"|| &cParticles");
		String nombreC=ChatColor.stripColor(nombre);
		if (ChatColor.stripColor(e.getInventory().getName()).equals(nombreC)) {
			// These early returns come before the cast to Player and the slot dispatch, so empty
			// slots and air never reach the branches below.
			if (e.getCurrentItem()==null||e.getSlotType()==null||e.getCurrentItem().getType()==Material.AIR) {
				e.setCancelled(true); return;
			}if(e.getCurrentItem().hasItemMeta()==false) {
				e.setCancelled(true); return;
			}
			Player j=(Player)e.getWhoClicked();
			// Every click that reaches this point is cancelled first, so no menu item can be taken
			// out, even when no branch below matches.
			e.setCancelled(true);
			// The slots below are the menu's; a click in the player's own inventory under it does nothing.
			if (e.getRawSlot()>=e.getInventory().getSize()) {
				return;
			}
			// The raw-slot check above has already confined clicks to the menu, so getSlot here is
			// the menu slot that the builder filled.
			if (e.getSlot()==0) {
				if (j.hasPermission("gadget.teleportegg")) {
					ItemStack egg=new ItemStack(344);
					ItemMeta meta=egg.getItemMeta();
					// Each given item is built fresh from config text rather than copied from the
					// menu icon, so its name and lore can differ from what the menu shows.
					meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',main.getConfig().getString("TeleportEgg-Name")));
					List<String> lore=new ArrayList<String>();
					lore.add(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TeleportEgg-Lore")));
					meta.setLore(lore);
					egg.setItemMeta(meta);
					j.getInventory().addItem(egg);
					j.closeInventory();
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TeleportEgg-Equiped")));
					// Sound.valueOf needs the configured string to be an exact Sound constant
					// name. Any other value throws IllegalArgumentException, and then the sound
					// does not play.
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("TeleportEgg-Equiped-Sound")), 1, 1);
				}else {
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("TeleportEgg-NoPermission")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("TeleportEgg-NoPermision-Sound")), 1, 1);
					return;
				}
			}else if (e.getSlot()==1) {
				if (j.hasPermission("gadget.strike")) {
					ItemStack i=new ItemStack(369);
					ItemMeta f=i.getItemMeta();
					f.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Lighting-Name")));
					List<String> li=new ArrayList<String>();
					li.add(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Lighting-Lore")));
					f.setLore(li);
					i.setItemMeta(f);
					j.getInventory().addItem(i);
					j.closeInventory();
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Lighting-Equiped")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Lighting-Equiped-Sound")), 1, 1);
				}else {
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Lighting-NoPermission")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Lighting-NoPermision-Sound")), 1, 1);
					return;
				}
			}else if (e.getSlot()==18) {
				if (j.hasPermission("gadget.heartparticles")) {
					// The player object itself is added, so the particle effect lasts until slot 8
					// removes it from this collection.
					main.hearts.add(j);
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Heart-Particle-Equiped")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Heart-Particle-Sound")), 1, 1);
					j.closeInventory();
				}else {
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Heart-NoPermission")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Heart-NoPermission-Sound")), 1, 1);
				}
			}else if (e.getSlot()==19) {
				if (j.hasPermission("gadget.flameparticles")) {
					main.flame.add(j);
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Flame-Particle-Equiped")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Flame-Particle-Sound")), 1, 1);
					j.closeInventory();
				}else {
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Flame-NoPermission")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Flame-NoPermission-Sound")), 1, 1);
				}
			}else if (e.getSlot()==8) {
				j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Particle-Remove-Message")));
				j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Particle-Remove-Sound")), 1, 1);
				j.closeInventory();
				// All three collections are cleared, whichever effect was active, so one button
				// turns off every particle.
				main.flame.remove(j);
				main.hearts.remove(j);
				main.explocion.remove(j);
			}else if (e.getSlot()==20) {
				if (j.hasPermission("gadget.explocionparticles")) {
					main.explocion.add(j);
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Explocion-Particle-Equiped")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Explocion-Particle-Sound")), 1, 1);
					j.closeInventory();
				}else {
					j.sendMessage(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Explocion-NoPermission")));
					j.playSound(j.getLocation(), Sound.valueOf(main.getConfig().getString("Explocion-NoPermission-Sound")), 1, 1);
				}
			}
		}
	}
	

}
