/*
 * Wraps one ItemStack in a fluent builder: each setter changes the wrapped stack and returns this
 * so calls can chain, and toItemStack returns that same instance.
 */
package DraviLor;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemMaker {
	private ItemStack is;

	public ItemMaker(ItemStack is) {
		this.is=is;
	}

	public ItemMaker(Material m) {
		this(m,1);
	}

	public ItemMaker(Material m,int amount) {
		is=new ItemStack(m,amount);
	}

	public ItemMaker(Material m,int amount,byte durability) {
		is=new ItemStack(m,amount,durability);
	}

	public ItemMaker setDyeColor(DyeColor color) {
		// The dye colour's data byte is stored as the stack's durability.
		is.setDurability(color.getData());
		return this;
	}

	public ItemMaker setLeatherArmorColor(Color color) {
		// The cast fails for items whose meta is not leather armour. The exception is swallowed,
		// so the stack stays unchanged and the chain goes on.
		try {
			LeatherArmorMeta im=(LeatherArmorMeta) is.getItemMeta();
			im.setColor(color);
			is.setItemMeta(im);
		}catch (ClassCastException e) {
		}
		return this;
	}

	public ItemStack toItemStack() {
		return is;
	}





}
