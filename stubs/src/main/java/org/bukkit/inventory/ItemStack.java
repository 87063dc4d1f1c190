/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(int type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(int type, int amount, short damage) {
        this(Material.getMaterial(type), amount, damage);
    }

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.getId();
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    /** A copy: changes count only once given back through setItemMeta. Leather armour gets a LeatherArmorMeta. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        // Unlike Bukkit, which returns null for an AIR stack, this stub always returns a meta, AIR
        // included.
        return type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
    }

    public void setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
    }

    /** False until meta is set. */
    public boolean hasItemMeta() {
        // Any meta that has been set counts here, even an empty one, whereas Bukkit reports false
        // when the meta holds nothing.
        return meta != null;
    }

    @Override
    public String toString() {
        String text = type + (durability != 0 ? ":" + durability : "") + (amount != 1 ? " x" + amount : "");
        return meta == null ? text : text + meta;
    }
}
