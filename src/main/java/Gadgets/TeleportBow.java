/*
 * Lets a player travel by throwing an egg: when a player's egg hits something, that player is
 * moved to where it landed and loses the eggs they carry.
 */
package Gadgets;

import zenvodor.gmain.Main;

import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class TeleportBow implements Listener {

    private Main plugin;
    public TeleportBow(Main plugin) {
        this.plugin = plugin;
    }

    public TeleportBow() {

    }

    @EventHandler
    public void teleportShooter(ProjectileHitEvent e) {
        // Only eggs thrown by players teleport their thrower
        if (!(e.getEntity() instanceof Egg) || !(e.getEntity().getShooter() instanceof Player)) {
            return;
        }
        Player j = (Player) e.getEntity().getShooter();
        // The egg's location at the moment of impact is the destination.
        j.teleport(e.getEntity().getLocation());
        if (j.getInventory().contains(Material.EGG)) {
            // Inventory.remove(Material) clears every stack of eggs, not just one, so a single
            // throw costs all remaining eggs.
            j.getInventory().remove(Material.EGG);
        } else if (j.getInventory().contains(Material.EGG)
            ) {
            j.getInventory().remove(Material.EGG);
        }
    }
}
