/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** A dropped item. */
public interface Item {
    ItemStack getItemStack();
}
