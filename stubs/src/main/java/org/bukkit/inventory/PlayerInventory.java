/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

/** 36 slots (0-8 the hotbar) and four armour slots, from the feet up: boots, leggings, chestplate, helmet. */
public class PlayerInventory extends Inventory {
    private final ItemStack[] armor = new ItemStack[4];

    public PlayerInventory() {
        super(36, "Inventory", InventoryType.PLAYER);
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    /** Null clears all four. */
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < armor.length; i++) {
            armor[i] = items == null ? null : items[i];
        }
    }

    public void setBoots(ItemStack boots) {
        armor[0] = boots;
    }

    public void setLeggings(ItemStack leggings) {
        armor[1] = leggings;
    }

    public void setChestplate(ItemStack chestplate) {
        armor[2] = chestplate;
    }

    public void setHelmet(ItemStack helmet) {
        armor[3] = helmet;
    }
}
