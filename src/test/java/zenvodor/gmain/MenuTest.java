/*
 * Checks the clicks handled in the two gadget menus: armour colours, close and remove buttons, the
 * page arrow, the item gadgets and the particle trails. Each test opens a menu with a chat command
 * and then clicks slots. "click" hits the open menu, while "clickown" hits the same slot number in
 * the player's own inventory. Each button needs its own node, and "*" grants them all.
 */
package zenvodor.gmain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.Test;

class MenuTest extends ServerTest {
    @Test
    void aColourPutsOnItsFourPiecesInTheirSlots() {
        String out = play("join Steve gadget.menu gadget.red", "chat Steve /gadget menu", "click Steve 0");
        // getArmorContents runs from feet to head, so index 0 is the boots and index 3 the helmet.
        Material[] feetUp = {Material.LEATHER_BOOTS, Material.LEATHER_LEGGINGS, Material.LEATHER_CHESTPLATE,
            Material.LEATHER_HELMET};
        ItemStack[] armour = server.player("Steve").getInventory().getArmorContents();
        for (int i = 0; i < 4; i++) {
            assertEquals(feetUp[i], armour[i].getType());
            assertEquals(Color.RED, ((LeatherArmorMeta) armour[i].getItemMeta()).getColor());
        }
        assertTrue(out.contains("to Steve: You are wearing the red armor"), out);
        // Choosing a colour also closes the menu.
        assertNull(server.player("Steve").getOpenMenu());
    }

    @Test
    void closeAndRemoveGadgets() {
        assertTrue(play("join Steve gadget.menu", "chat Steve /gadget menu", "click Steve 8")
            .contains("menu Steve closes \"Gadget Selector\"\nto Steve: You closed the clothing\nsound Steve CHEST_CLOSE"));
        // The boots give the later remove button something to take off.
        server.player("Steve").getInventory().setBoots(new ItemStack(Material.LEATHER_BOOTS));
        // Slot 8 of the player's own inventory must not count as the close button, so the menu
        // stays open for the next click.
        assertFalse(play("chat Steve /gadget menu", "clickown Steve 8").contains("You closed the clothing"));
        // Slot 7, the rose, takes off every armour piece, not only the boots.
        String out = play("click Steve 7");
        assertArrayEquals(new ItemStack[4], server.player("Steve").getInventory().getArmorContents());
        assertTrue(out.contains("to Steve: You removed your gadgets\nsound Steve ITEM_BREAK"), out);
    }

    @Test
    void theArrowOpensTheSecondMenu() {
        // 36 slots is four rows of nine.
        String out = play("join Steve gadget.menu gadget.nextpage", "chat Steve /gadget menu", "click Steve 17");
        assertTrue(out.contains("to Steve: [!] You opened the next page"), out);
        assertEquals("Special Items || Particles", ChatColor.stripColor(server.player("Steve").getOpenMenu().getName()));
        assertEquals(36, server.player("Steve").getOpenMenu().getSize());
    }

    @Test
    void theEggAndStrikeButtonsGiveTheirItems() {
        // The page is opened again before the second click. The egg lands in slot 0 and the rod in
        // slot 1, the first free slots in order.
        play("join Steve *", "chat Steve /gadget nextpage", "click Steve 0", "chat Steve /gadget nextpage", "click Steve 1");
        PlayerInventory inventory = server.player("Steve").getInventory();
        assertEquals(Material.EGG, inventory.getItem(0).getType());
        assertEquals("Teleport Egg", ChatColor.stripColor(inventory.getItem(0).getItemMeta().getDisplayName()));
        assertEquals(Material.BLAZE_ROD, inventory.getItem(1).getType());
        // The expected lore keeps the &7 grey code translated, so the colour is part of the
        // compared text.
        assertEquals(List.of(ChatColor.translateAlternateColorCodes('&', "&7Right click a block to strike lightning")),
            inventory.getItem(1).getItemMeta().getLore());
    }

    @Test
    void eachParticleButtonStartsItsTrailAndRemoveStopsIt() {
        // Each row pairs a player with a second-page slot and the effect that slot should start.
        String[][] picks = {{"A", "18", "HEART"}, {"B", "19", "MOBSPAWNER_FLAMES"}, {"C", "20", "EXPLOSION_LARGE"}};
        for (String[] pick : picks) {
            play("join " + pick[0] + " *", "chat " + pick[0] + " /gadget nextpage", "click " + pick[0] + " " + pick[1]);
            // The trail's effect must be the first thing a move prints, with its data value of 5.
            assertTrue(play("move " + pick[0]).startsWith("effect " + pick[0] + " " + pick[2] + " 5"), pick[2]);
        }
        // As with the close button, slot 8 of the player's own inventory must not clear the trail.
        assertFalse(play("chat A /gadget nextpage", "clickown A 8").contains("Your particles were removed"));
        assertTrue(play("click A 8").contains("to A: Your particles were removed"));
        // After removal a move prints nothing at all.
        assertEquals("", play("move A"));
    }

    @Test
    void aColourOrGadgetWithoutItsNodeGivesNothing() {
        String out = play("join Steve gadget.menu gadget.nextpage", "chat Steve /gadget menu", "click Steve 0");
        // Without gadget.red the click answers with a refusal and the villager sound, and the
        // armour stays empty.
        assertTrue(out.contains("to Steve: You do not have permission for the red armor\nsound Steve VILLAGER_NO"), out);
        assertArrayEquals(new ItemStack[4], server.player("Steve").getInventory().getArmorContents());
        // gadget.nextpage opens the page, but the egg button still needs its own node.
        out = play("chat Steve /gadget nextpage", "click Steve 0");
        assertTrue(out.contains("to Steve: You do not have permission for the Teleport Egg\nsound Steve VILLAGER_NO"), out);
        assertFalse(server.player("Steve").getInventory().contains(Material.EGG));
    }

    @Test
    void clicksOnTheGlassOrAnEmptySlotAreCancelled() {
        // Slot 18 is glass and slot 5 is the empty gap between the helmets and the rose, and both
        // clicks are cancelled.
        String out = play("join Steve gadget.menu", "chat Steve /gadget menu", "click Steve 18", "click Steve 5");
        assertTrue(out.contains("click Steve 18: cancelled\nclick Steve 5: cancelled"), out);
        assertEquals(Material.STAINED_GLASS_PANE, server.player("Steve").getOpenMenu().getItem(18).getType());
    }
}
