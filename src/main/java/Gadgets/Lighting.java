/*
 * Turns a blaze rod into a one-use lightning gadget: right-clicking a block strikes five bolts at
 * one spot next to the player and then empties their hand.
 */
package Gadgets;

import zenvodor.gmain.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Lighting implements Listener {

    private Main plugin;
    public Lighting(Main plugin) {
        this.plugin = plugin;
    }

    public Lighting() {

    }

    @EventHandler
    public void RayoLighting(PlayerInteractEvent e) {
        final Player j = e.getPlayer();
        if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            if (j.getItemInHand().getType() == Material.BLAZE_ROD) {
                World world = j.getWorld();
                // This offset uses world axes, so the bolts land 3 blocks toward positive Z from
                // the player's feet whichever way they face.
                Location loc = j.getLocation().add(0.0, 0.0, 3.0);
                world.strikeLightning(loc);
                world.strikeLightning(loc);
                world.strikeLightning(loc);
                world.strikeLightning(loc);
                world.strikeLightning(loc);
                // This clears the whole held stack, so a stack of rods is used up in a single
                // click.
                j.setItemInHand(null);
            }
        }
    }
}
