/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final ItemStack[] slots;
    private final String title;
    private final InventoryType type;

    public Inventory(int size, String title, InventoryType type) {
        this.slots = new ItemStack[size];
        this.title = title;
        this.type = type;
    }

    public int getSize() {
        return slots.length;
    }

    public String getName() {
        return title;
    }

    public InventoryType getType() {
        return type;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    /** Puts each stack into the first empty slot; a stack with no room left is lost. */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = item;
                    break;
                }
            }
        }
    }

    public boolean contains(Material material) {
        for (ItemStack item : slots) {
            if (item != null && item.getType() == material) {
                return true;
            }
        }
        return false;
    }

    /** Removes every stack of that material. */
    public void remove(Material material) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] != null && slots[i].getType() == material) {
                slots[i] = null;
            }
        }
    }
}
