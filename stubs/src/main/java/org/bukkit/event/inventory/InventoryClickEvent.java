/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
    private final HumanEntity whoClicked;
    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final InventoryType.SlotType slotType;
    private final int slot;
    private final int rawSlot;
    private final ItemStack currentItem;
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, Inventory clickedInventory,
            InventoryType.SlotType slotType, int slot, int rawSlot, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.slotType = slotType;
        this.slot = slot;
        this.rawSlot = rawSlot;
        this.currentItem = currentItem;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    /** The top inventory of the window: the open menu, or the crafting grid of the player's own view. */
    public Inventory getInventory() {
        return inventory;
    }

    /** The inventory whose slot was clicked; null for a click outside the window. */
    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public InventoryType.SlotType getSlotType() {
        return slotType;
    }

    /** The index in the clicked inventory. */
    public int getSlot() {
        return slot;
    }

    /** The index in the whole window, whose top inventory comes first; -999 outside it. */
    public int getRawSlot() {
        return rawSlot;
    }

    /** Null for a click outside the window; an AIR stack for an empty slot. */
    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
