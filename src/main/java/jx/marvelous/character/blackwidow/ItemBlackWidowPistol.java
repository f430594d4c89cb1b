/*
 * Defines a pistol that uses item damage as its shot count, with a max damage of 10 and a stack
 * size of 1. On the server, using it while wearing a suit spawns an EntityBullet at one third of
 * the suit's physical damage and adds 1 damage. Once damage reaches the max, func_77663_a advances
 * a "ReloadPistol" counter in the stack's NBT and sets damage back to 0 when the counter reaches
 * 79, playing the reload sound.
 */
package jx.marvelous.character.blackwidow;

import jx.marvelous.Marvelous;
import jx.marvelous.item.weapon.ItemWeaponBase;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemBlackWidowPistol extends ItemWeaponBase
{
	private static final String reloadNBT = "ReloadPistol";
	/**
	 * The counter's ceiling, and also the value given to a stack when its NBT is first created.
	 */
	private static final int reloadCD = 80;
	
	public ItemBlackWidowPistol()
	{
		super();
		this.func_77625_d(1);
        // Each shot adds 1 damage and firing requires damage below 10, so a full load gives ten
        // shots.
        this.func_77656_e(10);
		this.func_77655_b("black_widow_pistol");
		this.func_77637_a(Marvelous.tabMarvelous);
		this.func_111206_d("marvelous:placeholder");
	}
	
	@Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
    	if(!world.field_72995_K)
    	{
			//suit worn, proper item
			ItemStack suit = PlayerUtils.wornSuit(player);
			ItemStack held = player.func_71045_bC();
			// The shot checks the held stack's damage against its max rather than the itemstack
			// argument's. isValidUser also confirms the suit is an ItemBlackWidowSuit before the
			// cast below.
			if(suit != null && suit.func_77942_o() && this.isValidUser(player) && held != null && held.func_77973_b() instanceof ItemBlackWidowPistol && held.func_77960_j() < held.func_77958_k())
			{
				// Example: a suit physical damage of 9 gives a bullet damage of 3.
				EntityBullet bullet = new EntityBullet(player.field_70170_p, player, ((ItemBlackWidowSuit)suit.func_77973_b()).getPhysicalDamage(player, suit) / 3.0F);
				player.field_70170_p.func_72838_d(bullet);
				player.field_70170_p.func_72956_a(player, "marvelous:black_widow_pistol_shot", 0.5F, 1.0F);
				held.func_77972_a(1, player);
			}
    	}
        return itemstack;
    }
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
    {
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        if(!itemstack.func_77942_o())
        {
        	NBTTagCompound nbt = new NBTTagCompound();
            itemstack.func_77982_d(nbt);
            // New stacks start at reloadCD, so the first empty load begins with the reset branch
            // below.
            itemstack.func_77978_p().func_74768_a(reloadNBT, reloadCD);
        }
        else if(entity != null && !entity.field_70128_L && entity instanceof EntityPlayer && !world.field_72995_K)
        {
        	EntityPlayer player = (EntityPlayer)entity;
			ItemStack suit = PlayerUtils.wornSuit(player);
			ItemStack held = player.func_71045_bC();
			// The counter advances only while the pistol is held with the suit worn; otherwise it
			// waits where it is.
			if(suit == null || !(suit.func_77973_b() instanceof ItemBlackWidowSuit) || held == null || !(held.func_77973_b() instanceof ItemBlackWidowPistol))
			{
				return;
			}
			int reload = itemstack.func_77978_p().func_74762_e(reloadNBT);
			// The counter only moves while the held pistol is at max damage.
			if(held.func_77960_j() >= held.func_77958_k())
			{
				//cooldown finished, reset
				if(reload == reloadCD)
				{
					reload = 0;
				}
				//cooldown incrementing
				if(reload < reloadCD)
				{
					reload++;
				}
				if(reload == reloadCD - 1)
				{
					held.func_77964_b(0);
					player.field_70170_p.func_72956_a(player, "marvelous:black_widow_pistol_reload", 0.5F, 1.0F);
				}
				itemstack.func_77978_p().func_74768_a(reloadNBT, reload);
			}
        }
    }
	
	@Override
	public boolean isValidUser(EntityPlayer player)
	{
		// Only the suit's item type is checked here, not whether it has NBT; func_77659_a checks
		// NBT separately.
		ItemStack suit = PlayerUtils.wornSuit(player);
        return (suit != null && suit.func_77973_b() instanceof ItemBlackWidowSuit);
	}
}
