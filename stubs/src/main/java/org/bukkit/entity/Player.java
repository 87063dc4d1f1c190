/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.projectiles.ProjectileSource;

public interface Player extends HumanEntity, CommandSender, ProjectileSource {
    /** A new copy each call: changing it does not move the player. */
    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    PlayerInventory getInventory();

    /** Never null: an AIR stack when the hand is empty. */
    ItemStack getItemInHand();

    void setItemInHand(ItemStack item);

    void openInventory(Inventory inventory);

    void closeInventory();

    /** A text starting with / runs that command as this player. */
    void chat(String message);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void playEffect(Location location, Effect effect, int data);
}
