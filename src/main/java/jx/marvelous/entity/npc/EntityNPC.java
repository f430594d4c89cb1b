/*
 * Abstract base for fixed, non-hurting NPCs: the constructor calls func_70105_a with 0.6 by 1.8
 * and adds an EntityAIWatchClosest task aimed at EntityPlayer at priority 1, and the overrides
 * answer with constants, refusing all damage and never returning true from func_70692_ba.
 */
package jx.marvelous.entity.npc;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityNPC
extends EntityLiving
{
	public EntityNPC(World par1World)
	{
		super(par1World);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70714_bg.func_75776_a(1, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F, 1.0F));

	}

	@Override
    public boolean func_70650_aV()
    {
		return true;
    }
	
	@Override
	public void func_70636_d()
    {
		super.func_70636_d();

		// Zeroed after super.func_70636_d() runs, so whatever the parent stored in these three
		// fields during this call is discarded.
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;

	}

	// NPCs cannot be damaged
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
		return false;
    }

	@Override
	protected boolean func_70692_ba()
    {
        return false;
    }

	@Override
    public boolean func_70089_S()
    {
		return true;
    }

	public boolean func_70104_M(){
		return false;
	}

	@Override
	public boolean func_70067_L()
    {
        return true;
    }	

	/**
	 * These three protected overrides all return null instead of a string.
	 */
	protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return null;

    }
    protected String func_70673_aS()
    {
        return null;

    }
}
