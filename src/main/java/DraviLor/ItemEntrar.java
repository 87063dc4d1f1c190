/*
 * Gives each joining player a menu item in the configured slot and keeps it there. The item is
 * built with type id 130 and data 0 and is named from config. One handler cancels clicks on a
 * non-empty item in that slot of a player inventory. Another blocks dropping any stack of type id
 * 130 with durability 0. A third turns a right-click with such a stack into the "/gadget menu"
 * command.
 */
package DraviLor;

import zenvodor.gmain.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemEntrar implements Listener{
	private Main main;
	
	public ItemEntrar(Main main) {
		this.main=main;
	}
	
	
	
	@EventHandler
	public void join (PlayerJoinEvent e) {
		Player j=e.getPlayer();
		// Type id 130 with data 0 is the pair that the drop and right-click handlers test for, so
		// changing either value here breaks those checks.
		ItemStack is=new ItemStack(130, 1, (short)0);
		ItemMeta isM=is.getItemMeta();
		isM.setDisplayName(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Name")));
		List<String>lore=new ArrayList<String>();
		lore.add(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("Lore")));
		isM.setLore(lore);
		is.setItemMeta(isM);
		// The click guard below protects the same configured slot.
		int slot=main.getConfig().getInt("Slot");
		// setItem replaces whatever the player held in that slot at each join.
		j.getInventory().setItem(slot, is);
	}
	
	@EventHandler
	public void InventarioInteract (InventoryClickEvent e) {
		// Only clicks inside a player inventory are checked, so a click in any other opened
		// inventory passes through.
		if (e.getClickedInventory()!=null&&e.getClickedInventory().getType().equals(InventoryType.PLAYER)) {
			if (e.getSlotType()!=null) {
				if (e.getCurrentItem()!=null) {
					if (!e.getCurrentItem().getType().equals(Material.AIR)) {
						// Only the slot number is compared, so any non-empty item in that slot is
						// locked, not just the menu item.
						if (e.getSlot()==main.getConfig().getInt("Slot")) {
							e.setCancelled(true);
						}
					}
				}
			}
		}
	}
	
	@EventHandler
	public void TirarElItem (PlayerDropItemEvent e) {
		ItemStack itemT=e.getItemDrop().getItemStack();
		// The stack is matched by type id and durability alone, so an unnamed stack of the same
		// type and data also cannot be dropped.
		if (itemT.getTypeId()==130) {
			if (itemT.getDurability()==0) {
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void DarClickDerechoAlItem (PlayerInteractEvent e) {
		Player j=e.getPlayer();
		if (e.getAction().equals(Action.RIGHT_CLICK_AIR)||e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
			ItemStack hand=e.getItem();
			// An empty hand gives a null item, and this branch does nothing with it.
			if (hand==null) {
				
			}else {
				if (hand.getTypeId()==130) {
					if (hand.getDurability()==0) {
						e.setCancelled(true);
						// Chat text that starts with a slash runs as a command sent by this
						// player, so the player's own permissions apply to it.
						j.chat("/gadget menu");
					}
				}
			}
		}
	}
}
