/*
 * A simple item that holds a heal amount, looks up its icon as modID:simpleName, and shows
 * remaining against maximum durability in its tooltip. The registry builds it, then calls its
 * creative-tab and durability setters.
 */
package net.calvetia.vehiclecore.items;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemTools extends Item
{
	public int healAmount;
	String     modID;
	String     simpleName;

	private ItemTools(int id)
	{
		super(id);
	}

	public ItemTools(Integer id, String modID, String simpleName, Integer healAmount)
	{
		this(id);
		this.healAmount = healAmount;
		this.func_77655_b(simpleName);
		this.modID = modID;
		this.simpleName = simpleName;
	}

	@Override
	public void func_94581_a(IconRegister iconRegister)
	{
		try
		{
			// Any failure while looking up the icon is swallowed, so field_77791_bV keeps whatever
			// value it had before.
			this.field_77791_bV = iconRegister.func_94245_a(modID + ":" + simpleName);
		}
		catch (Throwable ex)
		{
			return;
		}
	}


	public ItemTools setCreativeTab(CreativeTabs tab)
	{
		// This calls super directly, so the func_77637_a override below, which routes here, does
		// not recurse.
		return (ItemTools) super.func_77637_a(tab);
	}

	public ItemTools setMaxDamage(int durability)
	{
		super.func_77656_e(durability);
		return this;
	}

	public boolean func_77645_m()
	{
		return true;
	}

	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced)
	{
		// Shows func_77612_l minus func_77960_j over func_77612_l; with values 100 and 30 the line
		// reads Durability: 70/100.
		list.add("Durability: " + (this.func_77612_l() - itemStack.func_77960_j()) + "/" + this.func_77612_l());
	}

	@Override
	public Item func_77637_a(CreativeTabs tab)
	{
		return setCreativeTab(tab);
	}

	@Override
	public Item func_77656_e(int durability)
	{
		return setMaxDamage(durability);
	}


}
