package jx.marvelous.character.spiderMan;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.World;

/**
 * Spider-Man Spin Attack
 */
public class EntitySpiderManSpin extends EntityStandIn
{

	public EntitySpiderManSpin(World world)
	{
		super(world);
	}

	public EntitySpiderManSpin(World world, EntityPlayer player, int lifetime)
	{
		super(world, player, lifetime);
	}

	@Override
	public void func_70071_h_()
	{
		// This does not call the parent tick. Calling func_70106_y does not return, so the rest of
		// this tick still runs.
		if (this.field_70173_aa > this.getLifetime() || this.getOwner() == null || this.getOwner().field_70128_L)
			this.func_70106_y();
		if (this.getOwner() != null)
		{
			this.getOwner().field_70143_R = 0.0F;
			this.getOwner().field_70159_w = this.getOwner().field_70181_x = this.getOwner().field_70179_y = 0.0D;
			this.getOwner().func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getOwner().field_70177_z, this.getOwner().field_70125_A);
			// Update players movement clientside
			if (this.getOwner() instanceof EntityPlayerMP)
			{
				EntityPlayerMP mp = (EntityPlayerMP) this.getOwner();
				// This sends the motion values that were just zeroed to that player's own
				// connection.
				mp.field_71135_a.func_147359_a(new S12PacketEntityVelocity(mp.func_145782_y(), mp.field_70159_w, mp.field_70181_x, mp.field_70179_y));
			}
		}
		ItemStack suit = PlayerUtils.wornSuit(this.getOwner());

		if (suit != null && suit.func_77973_b() instanceof ItemSpiderManSuit)
		{
			suit.func_77978_p().func_74757_a("Invisible", true);
			ItemSpiderManSuit spiderManSuit = (ItemSpiderManSuit) suit.func_77973_b();

			for (int i = 0; i < 5; i++)
			{
				// Each ball gets the unadjusted getPhysicalDamage and type 2, which gives the
				// 80-tick potion effect in EntityWebBall.
				EntityWebBall webBall = new EntityWebBall(this.field_70170_p, this.getOwner(), spiderManSuit.getPhysicalDamage(this.getOwner(), suit), 2);
				double amount = 2.0D;
				// Each component is uniform in the range -1 up to but not including 1, because
				// (nextDouble - 0.5) is multiplied by 2.0. The vector then goes to func_70186_c
				// with 2.0F and 1F.
				double motionX = (this.field_70146_Z.nextDouble() - 0.5D) * amount;
				double motionY = (this.field_70146_Z.nextDouble() - 0.5D) * amount;
				double motionZ = (this.field_70146_Z.nextDouble() - 0.5D) * amount;
				webBall.func_70186_c(motionX, motionY, motionZ, 2.0F, 1F);
				this.field_70170_p.func_72838_d(webBall);
			}
			// The sound plays on even ticks only, so every other tick.
			if (this.field_70173_aa % 2 == 0)
				this.field_70170_p.func_72956_a(this, "marvelous:spider_man_thwip", 1.0F, 1.0F);
		}
		else
			this.func_70106_y();
	}
}
