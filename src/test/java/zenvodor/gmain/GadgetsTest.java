/*
 * Checks the plug-in's listeners for joins, drops, inventory clicks, right clicks and projectile
 * hits, using the same scripted lines and printed output as the other tests. A listener that
 * cancels an event shows up as "name: cancelled" in the output. The tests also check the held item
 * and the player's position and stacks after each event.
 */
package zenvodor.gmain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class GadgetsTest extends ServerTest {
    @Test
    void theJoinItemIsGivenAndARightClickOpensTheMenu() {
        play("join Steve gadget.menu");
        // Slot 8 is the last hotbar slot, where the joining player gets the menu item.
        ItemStack item = server.player("Steve").getInventory().getItem(8);
        assertEquals(Material.ENDER_CHEST, item.getType());
        assertEquals("Gadgets (Right click)", ChatColor.stripColor(item.getItemMeta().getDisplayName()));
        assertEquals("Right click to open the gadget menu", ChatColor.stripColor(item.getItemMeta().getLore().get(0)));
        // "hold" selects slot 8 first, so the right click is made with the ender chest in hand.
        assertTrue(play("hold Steve 8", "rightclick Steve air").contains("rightclick Steve: cancelled"));
        assertEquals("Gadget Selector", ChatColor.stripColor(server.player("Steve").getOpenMenu().getName()));
    }

    @Test
    void theJoinItemCannotBeDroppedOrPickedOut() {
        String out = play("join Steve", "hold Steve 8", "drop Steve", "click Steve 8");
        assertTrue(out.contains("drop Steve: cancelled\nclick Steve 8: cancelled"), out);
        assertEquals(Material.ENDER_CHEST, server.player("Steve").getInventory().getItem(8).getType());
    }

    @Test
    void aBlazeRodOnABlockStrikesFiveTimesThreeAlongZ() {
        play("join Steve");
        PlayerInventory inventory = server.player("Steve").getInventory();
        inventory.setItem(0, new ItemStack(Material.BLAZE_ROD));
        // Clicking air strikes nothing; only a click on a block does.
        assertFalse(play("rightclick Steve air").contains("lightning"));
        String out = play("rightclick Steve block");
        // With limit -1 the split keeps trailing empty parts, so its length minus one counts the
        // strikes: all five at z 3.5, which is the player's 0.5 plus 3.
        assertEquals(5, out.split("lightning at world 0.5 64.0 3.5", -1).length - 1, out);
        assertEquals(0.5, server.player("Steve").getLocation().getZ());
        // The rod is used up by the strike.
        assertNull(inventory.getItem(0));
    }

    @Test
    void aProjectileTeleportsItsShooterAndTakesTheEggs() {
        play("join Steve");
        server.player("Steve").getInventory().addItem(new ItemStack(Material.EGG), new ItemStack(Material.EGG, 16));
        // An arrow hit neither teleports nor takes eggs; only an egg does.
        assertFalse(play("shoot Steve arrow 10 70 -4").contains("teleport"));
        assertTrue(server.player("Steve").getInventory().contains(Material.EGG));
        assertTrue(play("shoot Steve egg 10 70 -4").contains("teleport Steve to world 10.0 70.0 -4.0"));
        assertEquals(10.0, server.player("Steve").getLocation().getX());
        // Both egg stacks, of 1 and of 16, are gone, not just one egg.
        assertFalse(server.player("Steve").getInventory().contains(Material.EGG));
    }
}
