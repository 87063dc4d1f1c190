/*
 * Drives the /gadget command through the ServerTest base, which loads the plug-in before each
 * test. Each test feeds script lines to play: "join" with the nodes to grant, "chat" to type as a
 * player, or a bare line for the console. It then checks the printed text, the player's armour or
 * open menu, or the config.yml written on enable.
 */
package zenvodor.gmain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class GadgetCommandTest extends ServerTest {
    @Test
    void enableWritesTheConfigAndAnswersGadgetAndDisablePrintsTheBanner() {
        assertTrue(output().contains("---[ Gadgets ]---"));
        assertTrue(new File(folder, "plugins/Gadgets/config.yml").isFile());
        // Steve holds no nodes, so the bare /gadget answers its usage lines without any
        // permission.
        assertTrue(play("join Steve", "chat Steve /gadget").contains("to Steve: /gadget menu Open the gadget menu"));
        // Enable already printed the banner, so only the text after this offset shows that
        // stopping prints it again.
        int before = output().length();
        server.stop();
        assertTrue(output().substring(before).contains("---[ Gadgets ]---"));
    }

    @Test
    void helpNeedsItsNode() {
        play("join Steve", "join Alex gadget.help");
        // An empty string means the missing node printed nothing at all, not even a denial.
        assertEquals("", play("chat Steve /gadget help"));
        assertTrue(play("chat Alex /gadget help").contains("to Alex: Author: SampleDev"));
    }

    @Test
    void menuOpensTheGadgetSelector() {
        String out = play("join Steve gadget.menu", "chat Steve /gadget menu");
        // The newline fixes the order: the message comes first, then the chest sound.
        assertTrue(out.contains("to Steve: You opened the gadget menu\nsound Steve CHEST_OPEN"), out);
        Inventory menu = server.player("Steve").getOpenMenu();
        assertEquals("Gadget Selector", ChatColor.stripColor(menu.getName()));
        // 27 is three rows of nine: helmets in slots 0 to 4, the rose in 7, redstone in 8, the
        // arrow in 17 and glass across the bottom row, 18 to 26.
        assertEquals(27, menu.getSize());
        for (int i = 0; i < 5; i++) {
            assertEquals(Material.LEATHER_HELMET, menu.getItem(i).getType());
        }
        assertEquals(Material.RED_ROSE, menu.getItem(7).getType());
        assertEquals(Material.REDSTONE, menu.getItem(8).getType());
        assertEquals(Material.ARROW, menu.getItem(17).getType());
        for (int i = 18; i < 27; i++) {
            assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(i).getType());
        }
    }

    @Test
    void removeTakesOffTheArmour() {
        play("join Steve gadget.remove");
        server.player("Steve").getInventory().setHelmet(new ItemStack(Material.LEATHER_HELMET));
        String out = play("chat Steve /gadget remove");
        // Four nulls means every armour slot is empty afterwards, not only the helmet set above.
        assertArrayEquals(new ItemStack[4], server.player("Steve").getInventory().getArmorContents());
        // Here the sound comes before the message, the reverse of the menu order.
        assertTrue(out.contains("sound Steve ITEM_BREAK\nto Steve: Your clothing was removed"), out);
    }

    @Test
    void reloadReadsTheEditedConfig() throws Exception {
        Path config = folder.toPath().resolve("plugins/Gadgets/config.yml");
        // This edits the written file in place, so it relies on the default reload message being
        // in config.yml.
        Files.writeString(config, Files.readString(config).replace("The config.yml was reloaded", "Edited and reloaded"));
        assertTrue(play("join Steve gadget.reload", "chat Steve /gadget reload").contains("to Steve: Edited and reloaded"));
        Files.writeString(config, Files.readString(config).replace("Edited and reloaded", "Reloaded from the console"));
        // A line without "chat" runs as the console, and it must read the second edit from disk,
        // not text cached by the first reload.
        assertTrue(play("gadget reload").contains("Reloaded from the console"));
    }
}
