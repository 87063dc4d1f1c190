/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit;

public enum Sound {
    CHEST_CLOSE, CHEST_OPEN, CREEPER_DEATH, FIZZ, ITEM_BREAK, LEVEL_UP, ORB_PICKUP, VILLAGER_NO
}
