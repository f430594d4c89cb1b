package jx.marvelous.character.humantorch;

import jx.marvelous.entity.ability.EntityStandIn;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityHumanTorchFlare extends EntityStandIn {

	public EntityHumanTorchFlare(World world) {
		super(world);
		this.field_70158_ak = true;
	}
	
	public EntityHumanTorchFlare(World world, EntityPlayer owner, int lifetime) {
		super(world, owner, lifetime);
		this.field_70158_ak = true;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		
		int i = 2;
		
		for (int l = -i; l <= i; ++l) {
            for (int i1 = -i; i1 <= i; ++i1) {
                for (int j1 = -i; j1 <= i; ++j1) {
                    double d0 = i1 + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.5D;
                    double d1 = l + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.5D;
                    double d2 = j1 + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.5D;
                    // d3 is the offset length divided by 0.25, plus small gaussian noise, so
                    // offset/d3 has a length near 0.25. For example, a length of 2 gives d3 ≈ 8
                    // and a velocity near 0.25.
                    double d3 = MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2) / 0.25D + this.field_70146_Z.nextGaussian() * 0.05D;
                    this.field_70170_p.func_72869_a("flame", this.field_70165_t, this.field_70163_u, this.field_70161_v, d0 / d3, d1 / d3, d2 / d3);

                    // Inside the cube only the outer faces emit particles
                    if (i1 != -i && i1 != i && l != -i && l != i)
                    {
                        // On an interior row, j1 goes -2, then +3 to 1, then ++ to 2. Only the two
                        // end cells of that row emit, and the next +3 ends the loop.
                        j1 += i * 2 - 1;
                    }
                }
            }
        }
	}
	
}
