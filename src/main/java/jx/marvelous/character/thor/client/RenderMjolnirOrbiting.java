package jx.marvelous.character.thor.client;

import jx.marvelous.character.thor.EntityMjolnirOrbiting;

import net.minecraft.entity.Entity;

/**
 * The hammer circling Thor, drawn like the thrown one. Its yaw is the orbit angle.
 */
public class RenderMjolnirOrbiting extends RenderMjolnir
{
	public void doRender(EntityMjolnirOrbiting entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.renderMjolnir(entity, x, y, z, partialTicks, entity.isImbued());
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.doRender((EntityMjolnirOrbiting) entity, x, y, z, yaw, partialTicks);
	}
}
