/*
 * Reuses all of RenderMjolnir's drawing and only swaps the imbued lookup, which would otherwise
 * cast the entity to EntityMjolnir.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.character.thor.EntityMjolnirOrbiting;

import net.minecraft.entity.Entity;

/**
 * The hammer circling Thor, drawn like the thrown one. Its yaw is the orbit angle.
 */
public class RenderMjolnirOrbiting extends RenderMjolnir
{
	@Override
	protected boolean isImbued(Entity entity)
	{
		return ((EntityMjolnirOrbiting) entity).isImbued();
	}
}
