package jx.marvelous.character.captainamerica.client;

import jx.marvelous.character.captainamerica.EntityTourOfDuty;

import net.minecraft.entity.Entity;

/**
 * The shield circling its owner during Tour of Duty, drawn like the thrown shield.
 */
public class RenderTourOfDuty extends RenderCaptainAmericaShield
{
	public void doRender(EntityTourOfDuty entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.renderShield(entity, x, y, z, partialTicks);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityTourOfDuty) entity, x, y, z, yaw, partialTicks);
	}
}
