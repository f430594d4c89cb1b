/*
 * Abstract EntityArrow subclass whose func_70071_h_ runs in one of two states kept in
 * field_70254_i. In flight it traces one tick of motion against blocks and nearby entities,
 * preferring an entity hit, then moves, turns, applies drag and subtracts gravityRate. On a block
 * hit it records that block and its metadata and sticks there. While stuck it counts field_70252_j
 * up to 200, or returns to flight if the block changes. Subclasses supply the air, ground,
 * entity-hit and block-hit hooks.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityAdvancedProjectile extends EntityArrow implements IProjectile, IEntityAdditionalSpawnData {
	/**
	 * These coordinates hold the block the projectile is stuck in and stay -1 until a block hit
	 * sets them. inBlock and inData keep that block and its metadata at impact and are compared
	 * against the world each tick.
	 */
	private int blockX = -1;
	private int blockY = -1;
	private int blockZ = -1;
	private Block inBlock;
	private int inData;
	
	/**
	 * field_70254_i is true while stuck. field_70252_j counts ticks stuck and is reset to 0 by
	 * func_70186_c and when the projectile is knocked loose.
	 */
	public boolean field_70254_i;
	protected int field_70252_j;
	
	/**
	 * Counts flight ticks since launch or release and is used only to ignore the owner early on.
	 */
	private int ticksInAir;
	private EntityLivingBase owner;
	private float projectileDamage;

	public EntityAdvancedProjectile(World world) {
		super(world);
		this.field_70155_l = 10D;
		this.func_70105_a(0.1F, 0.1F);
	}

	public EntityAdvancedProjectile(World world, double x, double y, double z) {
		super(world);
		this.field_70155_l = 10D;
		this.func_70105_a(0.1F, 0.1F);
		this.func_70107_b(x, y, z);
		field_70129_M = 0.0F;
	}

	/**
	 * The aim point is one third of the target's field_70131_O above the bottom of its box, and
	 * the start y is the player's y plus func_70047_e minus 0.1. When the horizontal distance d3
	 * is below 1e-07 (a target straight above or below), the whole block is skipped and no
	 * direction or motion is set.
	 */
	public EntityAdvancedProjectile(World world, EntityLivingBase player, EntityLivingBase entity, float damage, float force, float inaccuracy) {
		super(world);
		this.field_70155_l = 10D;
		this.owner = player;
		this.projectileDamage = damage;
		this.func_70105_a(0.1F, 0.1F);
		this.field_70163_u = player.field_70163_u + player.func_70047_e() - 0.10000000149011612D;
		double d = entity.field_70165_t - player.field_70165_t;
		double d1 = entity.field_70121_D.field_72338_b + (entity.field_70131_O / 3F) - this.field_70163_u;
		double d2 = entity.field_70161_v - player.field_70161_v;
		double d3 = MathHelper.func_76133_a(d * d + d2 * d2);
		if (d3 >= 1e-07D) {
			// Angles are in degrees, and the yaw is shifted by -90. For a target along +z (d = 0,
			// d2 > 0), atan2 gives 90, so f is 0. The start point moves toward the target by d/d3
			// and d2/d3.
			float f = (float) (Math.atan2(d2, d) * 180D / 3.141592653589793D) - 90F;
			float f1 = (float) -(Math.atan2(d1, d3) * 180D / 3.141592653589793D);
			double d4 = d / d3;
			double d5 = d2 / d3;
			this.func_70012_b(player.field_70165_t + d4, this.field_70163_u, player.field_70161_v + d5, f, f1);
			this.field_70129_M = 0.0F;
			// The vertical aim is raised by 0.2 per unit of d3, so a d3 of 10 adds 2 to d1 and
			// farther targets get a steeper launch.
			float f2 = (float) d3 * 0.2F;
			this.func_70186_c(d, d1 + f2, d2, force, inaccuracy);
		}
	}

	/**
	 * Fires along the shooter's yaw and pitch from eye height, shifted 0.16 sideways and 0.1 down.
	 * Degrees become radians by dividing by 180 and multiplying by 3.1415927. The direction goes
	 * to func_70186_c with force times 1.5 and inaccuracy 1, and this constructor alone uses a 0.3
	 * by 0.1 size.
	 */
	public EntityAdvancedProjectile(World world, EntityLivingBase shooter, float damage, float force) {
		super(world);
		this.field_70155_l = 10D;
		this.owner = shooter;
		this.projectileDamage = damage;
		this.func_70105_a(0.3F, 0.1F);
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.field_70165_t -= MathHelper.func_76134_b((this.field_70177_z / 180F) * 3.1415927F) * 0.16F;
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= MathHelper.func_76126_a((this.field_70177_z / 180F) * 3.1415927F) * 0.16F;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		this.field_70159_w = -MathHelper.func_76126_a((this.field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((this.field_70125_A / 180F) * 3.1415927F);
		this.field_70179_y = MathHelper.func_76134_b((this.field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((this.field_70125_A / 180F) * 3.1415927F);
		this.field_70181_x = -MathHelper.func_76126_a((this.field_70125_A / 180F) * 3.1415927F);
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, force * 1.5F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= f2;
		y /= f2;
		z /= f2;
		x += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * inaccuracy;
		y += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * inaccuracy;
		z += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f3 = MathHelper.func_76133_a(x * x + z * z);
		// Rotation and its previous value both come from the new motion, so motion along +z gives
		// yaw 0 and along +x gives 90. The pitch uses the horizontal length f3.
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180D / 3.141592653589793D);
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, f3) * 180D / 3.141592653589793D);
		this.field_70252_j = 0;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
		this.func_70107_b(x, y, z);
		this.func_70101_b(yaw, pitch);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		// Rotation is derived from the incoming motion only while both previous rotation values
		// are still 0. Later calls set motion only.
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F)) {
			float f = MathHelper.func_76133_a(x * x + z * z);
			this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180D / 3.141592653589793D);
			this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, f) * 180D / 3.141592653589793D);
			this.field_70127_C = this.field_70125_A;
			this.field_70126_B = this.field_70177_z;
			this.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
			this.field_70252_j = 0;
		}
	}

	@Override
	public void func_70071_h_() {
		this.func_70030_z();
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F)) {
			float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70126_B = this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180D / 3.141592653589793D);
			this.field_70127_C = this.field_70125_A = (float) (Math.atan2(this.field_70181_x, f) * 180D / 3.141592653589793D);
		}
		// The block at blockX/Y/Z is read even before any hit, while the coordinates are -1. If
		// its func_149688_o differs from Material.field_151579_a and its box contains the
		// position, the projectile is marked stuck.
		Block block = this.field_70170_p.func_147439_a(this.blockX, this.blockY, this.blockZ);
		if (block.func_149688_o() != Material.field_151579_a) {
			block.func_149719_a(this.field_70170_p, this.blockX, this.blockY, this.blockZ);
			AxisAlignedBB axisalignedbb = block.func_149668_a(this.field_70170_p, this.blockX, this.blockY, this.blockZ);
			if ((axisalignedbb != null) && (axisalignedbb.func_72318_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v)))) {
				this.field_70254_i = true;
			}
		}
		if (this.field_70254_i) {
			int metadata = this.field_70170_p.func_72805_g(this.blockX, this.blockY, this.blockZ);
			// The projectile stays stuck only while the same block with the same metadata as at
			// impact is present. Reaching 200 ticks calls func_70106_y.
			if ((block == this.inBlock) && (metadata == this.inData)) {
				this.field_70252_j += 1;
				this.doGroundProcess();
				if (this.field_70252_j >= 200) {
					this.func_70106_y();
				}
			} else {
				this.field_70254_i = false;
				// The block has changed, so each motion component is scaled by a random factor
				// below 0.2 and both counters are cleared.
				this.field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
				this.field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
				this.field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
				this.field_70252_j = 0;
				this.ticksInAir = 0;
			}
		} else {
			this.ticksInAir += 1;
			this.doAirProcess();
			Vec3 vec3d = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			Vec3 vec3d1 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

			MovingObjectPosition movingobjectposition = this.field_70170_p.func_147447_a(vec3d, vec3d1, false, true, false);
			vec3d = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			vec3d1 = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
			// After a block hit, the entity segment ends at the hit point, so entities behind the
			// block are never chosen.
			if (movingobjectposition != null) {
				vec3d1 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
			}
			Entity entity = null;
			@SuppressWarnings("unchecked")
			List<Entity> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double d = 0.0D;
			for (int l = 0; l < list.size(); l++) {
				Entity entity1 = (Entity) list.get(l);
				if (entity1.func_70067_L()) {
					// The owner is skipped while ticksInAir is under 5, which is the first four
					// flight ticks, so the shot cannot strike its shooter right at launch.
					if ((entity1 == this.owner) && (this.ticksInAir < 5)) {
						continue;
					}
					// Each candidate's box is grown by 0.3 before the intercept test. d holds the
					// nearest distance found, with 0.0 meaning none yet, so the closest entity
					// along the segment wins.
					float f1 = 0.3F;
					AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b((double) f1, (double) f1, (double) f1);
					MovingObjectPosition mo = axisalignedbb1.func_72327_a(vec3d, vec3d1);
					if (mo != null) {
						double d1 = vec3d.func_72438_d(mo.field_72307_f);
						if ((d1 < d) || (d == 0.0D)) {
							entity = entity1;
							d = d1;
						}
					}
				}
			}
			// An entity hit replaces any block result, so collideWithEntity runs instead of
			// collide that tick.
			if (entity != null) {
				movingobjectposition = new MovingObjectPosition((Entity) entity);
			}
			if (movingobjectposition != null) {
				if (movingobjectposition.field_72308_g != null) {
					this.collideWithEntity(movingobjectposition.field_72308_g);
				} else {
					// collide() runs before the stuck-block fields are updated, so during that
					// call they still hold their previous values.
					this.collide();
					this.blockX = movingobjectposition.field_72311_b;
					this.blockY = movingobjectposition.field_72312_c;
					this.blockZ = movingobjectposition.field_72309_d;
					this.inBlock = this.field_70170_p.func_147439_a(this.blockX, this.blockY, this.blockZ);
					this.inData = this.field_70170_p.func_72805_g(this.blockX, this.blockY, this.blockZ);
					// Motion is set to reach the hit point, and the position is pulled back 0.05
					// along it, so after the move below the projectile rests 0.05 short of the
					// hit. For example, a 2-per-tick shot hitting 1.5 away gets motion 1.5.
					this.field_70159_w = (float) (movingobjectposition.field_72307_f.field_72450_a - this.field_70165_t);
					this.field_70181_x = (float) (movingobjectposition.field_72307_f.field_72448_b - this.field_70163_u);
					this.field_70179_y = (float) (movingobjectposition.field_72307_f.field_72449_c - this.field_70161_v);
					float f2 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
					this.field_70165_t -= (this.field_70159_w / f2) * 0.05000000074505806D;
					this.field_70163_u -= (this.field_70181_x / f2) * 0.05000000074505806D;
					this.field_70161_v -= (this.field_70179_y / f2) * 0.05000000074505806D;
					this.func_85030_a("step.stone", 1.0F, 1.2F / (field_70146_Z.nextFloat() * 0.2F + 0.9F));
					this.field_70254_i = true;
				}
			}
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
			float f2 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

			this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180D / 3.141592653589793D);
			this.field_70125_A = (float) (Math.atan2(this.field_70181_x, f2) * 180D / 3.141592653589793D);
			// The previous angle is shifted by 360 until the gap lies in [-180, 180), so the 0.2
			// blend turns the short way. For example, a previous yaw of 170 and a new yaw of -170
			// give a gap of -340, the previous becomes -190, and the blend gives -190 + 20 * 0.2 =
			// -186.
			while (this.field_70125_A - this.field_70127_C < -180.0F) {
				this.field_70127_C -= 360.0F;
			}
			while (this.field_70125_A - this.field_70127_C >= 180.0F) {
				this.field_70127_C += 360.0F;
			}
			while (this.field_70177_z - this.field_70126_B < -180.0F) {
				this.field_70126_B -= 360.0F;
			}
			while (this.field_70177_z - this.field_70126_B >= 180.0F) {
				this.field_70126_B += 360.0F;
			}
			this.field_70125_A = (this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F);
			this.field_70177_z = (this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F);
			// Motion keeps 0.99 of itself each tick, or 0.8 when func_70090_H is true, which also
			// spawns four bubble particles behind the projectile.
			float f3 = 0.99F;
			float f4 = 0.05F;
			if (this.func_70090_H()) {
				for (int j1 = 0; j1 < 4; j1++) {
					float f5 = 0.25F;
					this.field_70170_p.func_72869_a("bubble", this.field_70165_t - this.field_70159_w * f5, this.field_70163_u - this.field_70181_x * f5, this.field_70161_v - this.field_70179_y * f5, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				}
				f3 = 0.8F;
			}
			if (this.func_70026_G()) {
				this.func_70066_B();
			}
			this.field_70159_w *= f3;
			this.field_70181_x *= f3;
			this.field_70179_y *= f3;
			this.field_70181_x -= this.gravityRate();
			this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			this.func_145775_I();
		}
	}

	protected abstract void doGroundProcess();

	protected abstract void doAirProcess();

	protected abstract void collideWithEntity(Entity hitEntity);

	protected abstract void collide();

	/**
	 * This amount is taken from the y motion after drag on each flight tick. Subclasses may
	 * override it, and 0 leaves only drag.
	 */
	protected float gravityRate() {
		return 0.03F;
	}

	public void setOwner(EntityLivingBase owner) {
		this.owner = owner;
	}

	public EntityLivingBase getOwner() {
		return this.owner;
	}

	public void setDamage(float projectileDamage) {
		this.projectileDamage = projectileDamage;
	}

	public float getProjectileDamage() {
		return this.projectileDamage;
	}

	/**
	 * Writes the owner id (0 for none), then the damage. readSpawnData reads in the same order and
	 * leaves owner unset for 0.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		if (this.owner != null) {
			buffer.writeInt(this.owner.func_145782_y());
		} else {
			buffer.writeInt(0);
		}
		buffer.writeFloat(this.projectileDamage);

	}

	public void readSpawnData(ByteBuf buffer) {
		int oid = buffer.readInt();
		if (oid != 0) {
			this.owner = (EntityLivingBase) this.field_70170_p.func_73045_a(oid);
		}
		this.projectileDamage = buffer.readFloat();
	}

	/**
	 * Only the stuck-block state and field_70252_j are saved, not owner, damage or ticksInAir. The
	 * block id and metadata are stored as one byte each and are read back masked into 0 to 255.
	 */
	public void func_70014_b(NBTTagCompound nbt) {
		nbt.func_74777_a("xTile", (short) this.blockX);
		nbt.func_74777_a("yTile", (short) this.blockY);
		nbt.func_74777_a("zTile", (short) this.blockZ);
		nbt.func_74777_a("life", (short) this.field_70252_j);
		nbt.func_74774_a("inTile", (byte) Block.func_149682_b(this.inBlock));
		nbt.func_74774_a("inData", (byte) this.inData);
		nbt.func_74774_a("inGround", (byte) (this.field_70254_i ? 1 : 0));
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		this.blockX = nbt.func_74765_d("xTile");
		this.blockY = nbt.func_74765_d("yTile");
		this.blockZ = nbt.func_74765_d("zTile");
		this.field_70252_j = nbt.func_74765_d("life");
		this.inBlock = Block.func_149729_e(nbt.func_74771_c("inTile") & 0xFF);
		this.inData = (nbt.func_74771_c("inData") & 0xFF);
		this.field_70254_i = (nbt.func_74771_c("inGround") == 1);
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return 0.0F;
	}

	@Override
	public boolean func_70075_an() {
		return false;
	}
}
