/*
 * A collectible entity that carries an integer value. It spawns with a small random launch, then
 * falls and slows each tick, is pulled toward the nearest player within 8 blocks, and removes
 * itself after 6000 ticks. When a player touches it while the world's field_72995_K flag is false
 * and both pickup counters are zero, the value goes to that player's credits if ExtendedPlayer.get
 * returns non-null. Health, age and value are saved to NBT as shorts and restored from it.
 */
package jx.marvelous.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityCredit extends Entity
{
    /**
     * Ticks lived, increased at the end of every tick and checked against 6000; it is restored
     * from NBT, so a reloaded credit keeps only its remaining time.
     */
    public int age;

	/**
	 * Goes down by one per tick while positive; the collision handler allows pickup only once it
	 * is zero.
	 */
	public int field_70532_c;
	/**
	 * Only written to and read from NBT; nothing in this class lowers it, and the attack handler
	 * ignores damage.
	 */
	private int health = 5;
	/** The closest EntityPlayer to this credit. */
	private EntityPlayer closestPlayer;
	/*Credit Value*/
	public int value;

	/**
	 * Gives a random yaw in [0, 360), horizontal speeds in [-0.2, 0.2) and an upward speed in [0,
	 * 0.4); for example, Math.random() of 0.75 gives (0.15 - 0.1) * 2 = 0.1 on the x axis.
	 */
	public EntityCredit(World world, double x, double y, double z, int value)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float)(Math.random() * 360.0D);
		this.field_70159_w = (double)((float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F);
		this.field_70181_x = (double)((float)(Math.random() * 0.2D) * 2.0F);
		this.field_70179_y = (double)((float)(Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F);
		this.value = value;
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * Keeps the default position and motion, uses a smaller 0.25 box, and leaves value at 0 unless
	 * it is assigned or read from NBT.
	 */
	public EntityCredit(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	@Override
	protected void func_70088_a() {}

	@Override
	@SideOnly(Side.CLIENT)
public int func_70070_b(float f)
    {
		// f1 is fixed at 0.5, so neither clamp fires and the amount added below is always 0.5 * 15
		// * 16 = 120.
		float f1 = 0.5F;

        if (f1 < 0.0F)
        {
            f1 = 0.0F;
        }

        if (f1 > 1.0F)
        {
            f1 = 1.0F;
        }

        // Example: a parent result with low byte 80 and bits 16-23 equal to 240 returns 200 in the
        // low byte and 240 at bit 16; a low byte of 150 would reach 270 and be capped at 240.
        int i = super.func_70070_b(f);
        int j = i & 255;
        int k = i >> 16 & 255;
        j += (int)(f1 * 15.0F * 16.0F);

        if (j > 240)
        {
            j = 240;
        }

        return j | k << 16;
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70532_c > 0)
        {
            --this.field_70532_c;
        }

        // Snapshots the coordinates before this tick's move at the end of the method.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        
        // A constant 0.03-per-tick pull on the vertical speed, applied before the move, the drag
        // and the bounce.
        this.field_70181_x -= 0.029999999329447746D;

        // Inside a block whose material is Material.field_151587_i, it is launched up at 0.2 with
        // random horizontal speeds in (-0.2, 0.2) and random.fizz plays.
        if (this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)).func_149688_o() == Material.field_151587_i)
        {
            this.field_70181_x = 0.20000000298023224D;
            this.field_70159_w = (double)((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
            this.field_70179_y = (double)((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F);
            this.func_85030_a("random.fizz", 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
        }

        this.func_145771_j(this.field_70165_t, (this.field_70121_D.field_72338_b + this.field_70121_D.field_72337_e) / 2.0D, this.field_70161_v);
        double d0 = 8.0D;

        if (this.closestPlayer != null)
        {
            // The offsets are divided by 8, so d4 is distance over 8 and d5 is positive only
            // inside 8 blocks; squaring it makes the pull fade toward that edge. For a target
            // point 4 blocks away along x, d4 = 0.5, d5 = 0.25, and 0.025 is added to the x speed.
            double d1 = (this.closestPlayer.field_70165_t - this.field_70165_t) / d0;
            double d2 = (this.closestPlayer.field_70163_u + (double)this.closestPlayer.func_70047_e() - this.field_70163_u) / d0;
            double d3 = (this.closestPlayer.field_70161_v - this.field_70161_v) / d0;
            double d4 = Math.sqrt(d1 * d1 + d2 * d2 + d3 * d3);
            double d5 = 1.0D - d4;

            if (d5 > 0.0D)
            {
                d5 *= d5;
                this.field_70159_w += d1 / d4 * d5 * 0.1D;
                this.field_70181_x += d2 / d4 * d5 * 0.1D;
                this.field_70179_y += d3 / d4 * d5 * 0.1D;
            }
        }

        // Keeps the current target while its squared distance is at most 64, and searches again
        // with radius 8 only when there is no target or it has moved out of range.
        if (this.closestPlayer == null || this.closestPlayer.func_70068_e(this) > d0 * d0)
        {
            this.closestPlayer = this.field_70170_p.func_72890_a(this, d0);
        }

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        // The base drag is 0.98; while field_70122_E is set, the horizontal factor instead uses
        // field_149765_K of the block under the box's bottom, times 0.98.
        float f = 0.98F;

        if (this.field_70122_E)
        {
            f = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.98F;
        }

        this.field_70159_w *= (double)f;
        this.field_70181_x *= 0.9800000190734863D;
        this.field_70179_y *= (double)f;

        if (this.field_70122_E)
        {
            this.field_70181_x *= -0.8999999761581421D;
        }
       
        ++this.age;

        // 6000 ticks is five minutes at the game's usual 20 ticks per second.
        if (this.age >= 6000)
        {
            this.func_70106_y();
        }
    }

    /**
     * Returns if this entity is in water and will end up adding the waters velocity to the entity
     */
    public boolean func_70072_I()
    {
        return this.field_70170_p.func_72918_a(this.field_70121_D, Material.field_151586_h, this);
    }

    
    /**
     * Called when the entity is attacked.
     */
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Every damage source is ignored and false is returned, so attacks never remove the
        // credit.
        return false;
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        // Health is narrowed to a byte and masked with 255 on read, so values 0-255 survive a
        // reload; age and value are shorts, so only -32768 to 32767 come back unchanged.
        tagCompound.func_74777_a("Health", (short)(byte)this.health);
        tagCompound.func_74777_a("Age", (short)this.age);
        tagCompound.func_74777_a("Value", (short)this.value);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound tagCompound)
    {
        this.health = tagCompound.func_74765_d("Health") & 255;
        this.age = tagCompound.func_74765_d("Age");
        this.value = tagCompound.func_74765_d("Value");
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    public void func_70100_b_(EntityPlayer player)
    {
        // Setting the player's field_71090_bL to 2 makes this check fail for that player, on any
        // credit, while that field stays nonzero.
        if (!this.field_70170_p.field_72995_K && this.field_70532_c == 0 && player.field_71090_bL == 0)
        {
        	ExtendedPlayer props = ExtendedPlayer.get(player);
        	if(props != null)
        	{
        		player.field_71090_bL = 2;
        		player.field_70170_p.func_72956_a(player, "marvelous:credit", 0.5f, 1f);
        		player.func_71001_a(this, 1);
        		props.addCredits(Math.round(value));
        	}
            // This runs whether or not props was found, so a player without ExtendedPlayer data
            // removes the credit and gets nothing added.
            this.func_70106_y();
        }
    }

    public int getValue()
    {
    	return this.value;
    }
    
    /**
     * If returns false, the item will not inflict any damage against entities.
     */
    public boolean func_70075_an()
    {
        return false;
    }
}
