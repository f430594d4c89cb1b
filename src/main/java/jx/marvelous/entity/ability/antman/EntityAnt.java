/*
 * Living entity whose only setup is a 0.1 by 0.1 bounding box, set in the constructor.
 */
package jx.marvelous.entity.ability.antman;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/**
 * A tiny ant, drawn at a tenth of its model's size by RenderAnt.
 */
public class EntityAnt extends EntityLiving {

	public EntityAnt(World world) {
		super(world);
		this.func_70105_a(0.1F, 0.1F);
	}
}
