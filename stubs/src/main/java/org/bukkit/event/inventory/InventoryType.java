/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, CRAFTING, PLAYER;

    public enum SlotType {
        CONTAINER, OUTSIDE
    }
}
