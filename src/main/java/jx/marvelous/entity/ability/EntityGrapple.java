/*
 * Implements a grappling hook that flies along its velocity each tick, ray-traces the segment it
 * is about to cover, and sticks where that trace meets a block, recording the block and its
 * metadata. While stuck, each tick sets the owner's velocity toward the hook. On the server it
 * also raises data-watcher slot 11, which makes the client branch drive the shooting player (found
 * by the id in slot 10) toward a point three blocks above the hook. The server clears the pull and
 * removes the hook when the pulled player comes to rest, after 200 stuck ticks, or when the flying
 * hook gets too far from its owner. The stuck state is saved to and loaded from NBT and broadcast
 * to nearby clients by packet.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.MarvelousVec3;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketGrapplingHook;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityGrapple extends Entity implements IProjectile {
	/**
	 * Block coordinates of the struck block, held as doubles; null until the first block hit, and
	 * read back from NBT only when xTile is present.
	 */
	protected MarvelousVec3 hitVec;
	/** The block the hook is stuck in **/
	private Block hitBlock;
	
	/** Metadata of the block the hook is stuck in **/
	private int inData;
	/**
	 * Set either when the ray trace hits a block or when the hook's position lies inside the
	 * struck block's collision box; cleared when the block or metadata at hitVec changes.
	 */
	protected boolean inGround;
	/**
	 * Set to 1 only by the owner constructor; saved and restored through NBT, where an older
	 * boolean "player" tag is also accepted.
	 */
	public int canBePickedUp;
	/**
	 * Set to 7 on a block hit and counted down by one per tick until it reaches zero.
	 */
	public int arrowShake;
	/**
	 * Set only by the three-argument constructor and not restored from NBT, so after loading, the
	 * owner steering and the distance check are skipped.
	 */
	public EntityPlayer owner;
	/**
	 * Counts ticks spent stuck; at 200 the hook is removed. It is reset by the aim methods and on
	 * unsticking, and it also paces the position sync packet.
	 */
	private int ticksInGround;
	private int ticksInAir;
	/**
	 * Grows by 5 each tick in flight; prevRotationRoll holds its value from the start of the tick.
	 */
	public float rotationRoll;
	public float prevRotationRoll;
	/**
	 * Server-side latch set after the first tick that sees slot 11 raised with a resolvable
	 * shooter; the rest check requires it, so a pull cannot end on its first tick while the player
	 * is still motionless.
	 */
	public boolean pullingPlayer;

	/**
	 * World-only construction leaves owner null and canBePickedUp at 0, and performs no initial
	 * aim.
	 */
	public EntityGrapple(World w) {
		super(w);
		field_70155_l = 10.0D;
		field_70158_ak = false;
		field_70129_M = -1.5F;
		func_70105_a(0.5F, 0.5F);
	}
	
	/**
	 * Places the hook at the owner's eye height with the owner's yaw and pitch, steps it one unit
	 * along that facing, then launches it at velocity * 1.5 with spread 1.
	 */
	public EntityGrapple(World w, EntityPlayer owner, float velocity) {
		super(w);
		field_70155_l = 10.0D;
		this.owner = owner;
		func_70105_a(0.5F, 0.5F);
		if (owner != null) {
			canBePickedUp = 1;
			func_70012_b(owner.field_70165_t, owner.field_70163_u + (double) owner.func_70047_e(), owner.field_70161_v, owner.field_70177_z, owner.field_70125_A);

		}
		// Unit direction from yaw and pitch in degrees: yaw 0, pitch 0 gives (0, 0, 1); pitch 90
		// gives (0, -1, 0), since both horizontal terms carry cos(pitch).
		field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
		field_70179_y = MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * MathHelper.func_76134_b(field_70125_A / 180.0F * 3.1415927F);
		field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180.0F * 3.1415927F);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		field_70129_M = -1.5F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		// func_70186_c normalises its input first, so only the direction from the lines above
		// matters, not its length.
		func_70186_c(field_70159_w, field_70181_x, field_70179_y, (velocity * 1.5F), 1.0F);
	}

	/**
	 * Both slots must be registered here before updateShootingEntity and updatePullingEntity can
	 * write to them; a value of 0 in slot 11 means no pull.
	 */
	protected void func_70088_a() {
		field_70180_af.func_75682_a(10, Integer.valueOf(0)); // for storing the shooting player's entity id
		field_70180_af.func_75682_a(11, Integer.valueOf(0)); // for storing if the player is still being pulled towards the hook; init to false
	}
	
	/**
	 * Normalises the vector, adds Gaussian jitter scaled by 0.0075 * spread, scales the result by
	 * force, and stores it as velocity. Yaw and pitch are derived from that velocity, with the
	 * previous angles set equal to them. Example: (0, 0, 2) with force 3 and spread 0 becomes (0,
	 * 0, 3), with yaw 0 and pitch 0.
	 */
	public void func_70186_c(double velx, double vely, double velz, float force, float spread) {
		float f2 = MathHelper.func_76133_a(velx * velx + vely * vely + velz * velz);
		velx /= f2;
		vely /= f2;
		velz /= f2;
		velx += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * spread;
		vely += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * spread;
		velz += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0074999998323619366D * spread;
		velx *= force;
		vely *= force;
		velz *= force;
		field_70159_w = velx;
		field_70181_x = vely;
		field_70179_y = velz;
		float f3 = MathHelper.func_76133_a(velx * velx + velz * velz);
		// Yaw is atan2(x, z) and pitch is atan2(y, horizontal speed), both converted to degrees.
		field_70126_B = (field_70177_z = (float) (Math.atan2(velx, velz) * 180.0D / 3.141592653589793D));
		field_70127_C = (field_70125_A = (float) (Math.atan2(vely, f3) * 180.0D / 3.141592653589793D));
		ticksInGround = 0;
	}
	
	/**
	 * Snaps straight to the given position and rotation; the increments argument is ignored.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	@Override
	public void func_70107_b(double x, double y, double z) {
		super.func_70107_b(x, y, z);
	}
	
	/**
	 * Always takes the given velocity, but derives angles from it only while both previous angles
	 * are still exactly zero.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double velx, double vely, double velz) {
		field_70159_w = velx;
		field_70181_x = vely;
		field_70179_y = velz;
		if ((field_70127_C == 0.0F) && (field_70126_B == 0.0F)) {
			float f = MathHelper.func_76133_a(velx * velx + velz * velz);
			field_70126_B = (field_70177_z = (float) (Math.atan2(velx, velz) * 180.0D / 3.141592653589793D));
			field_70127_C = (field_70125_A = (float) (Math.atan2(vely, f) * 180.0D / 3.141592653589793D));
			field_70127_C = field_70125_A;
			field_70126_B = field_70177_z;
			func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
			ticksInGround = 0;
		}
	}
	
	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Copied before this tick's flight branch adds to rotationRoll.
		prevRotationRoll = rotationRoll;
		if(!field_70170_p.field_72995_K) {
			/** Grappling Hook: stop pulling once the player has come to rest **/
			updateShootingEntity();
			if(getPullingEntity()) {
				EntityPlayer shot = getShootingEntity();
				if(shot != null) {
					double dist = this.func_70068_e(shot);
					MarvelousVec3 hsVec3 = new MarvelousVec3(shot.field_70159_w, shot.field_70181_x, shot.field_70179_y);
					// Ends the pull once the value from getMagnitudeSquared for the player's
					// velocity falls under 0.01 after the latch is set. Within a distance of 10,
					// func_70100_b_ runs first, but the hook is cleared and removed either way.
					if(hsVec3.getMagnitudeSquared() < 0.01 && pullingPlayer) {
						if(dist < 10) func_70100_b_(shot);
						updatePullingEntity(false);
						func_70106_y();
					}
					// Latched after the check, so the first pulling tick never ends the pull.
					pullingPlayer = true;
				}
			}
		} else {
			// client side: pull the player towards the hook
			if(getPullingEntity()) {
				// Sets the velocity to a fifth of the horizontal gap and a quarter of the vertical
				// gap to a point 3 above the hook. Example: hook 20 east and 6 up gives vx 4 and
				// vy (6 + 3) / 4 = 2.25, shrinking each tick as the gap closes.
				EntityPlayer player = getShootingEntity();
				if(player != null) {
					double a = 5.0d, b = 4.0d;
					player.func_70016_h((field_70165_t - player.field_70165_t) / a, ((field_70163_u + 3.0D) - player.field_70163_u) / b, (field_70161_v - player.field_70161_v) / a);
				}
			}
		}
		// Fallback that derives angles from the current velocity while no rotation has been set
		// yet.
		if ((field_70127_C == 0.0F) && (field_70126_B == 0.0F)) {
			float f = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70126_B = (field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D));
			field_70127_C = (field_70125_A = (float) (Math.atan2(field_70181_x, f) * 180.0D / 3.141592653589793D));
		}
		// Each tick, re-tests whether the hook's own position lies inside the struck block's
		// collision box, unless that block's material is Material.field_151579_a.
		if(hitVec != null) {
			Block block = field_70170_p.func_147439_a((int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
			if (block.func_149688_o() != Material.field_151579_a) {
				block.func_149719_a(field_70170_p, (int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
				AxisAlignedBB grappleable = block.func_149668_a(field_70170_p, (int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
				if ((grappleable != null) && grappleable.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
					inGround = true;
				}
			}
		}
		if(arrowShake > 0) arrowShake--;
		// The hook stays stuck only while the block and metadata at hitVec still match those
		// recorded at impact; with hitVec null the branch does nothing.
		if(inGround) {
			if(hitVec != null) {
				Block block = field_70170_p.func_147439_a((int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
				int meta = field_70170_p.func_72805_g((int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
				if ((block == hitBlock) && (meta == inData)) {
					if(owner != null) {
						// Owner velocity becomes a sixteenth of the gap each tick (32 blocks away
						// gives 2 per tick), and fall distance is zeroed; this runs on whichever
						// side has owner set.
						double a = 16.0d;
						owner.field_70159_w = (double) ((field_70165_t - owner.field_70165_t) / a);
						owner.field_70181_x = (double) ((field_70163_u - owner.field_70163_u) / a);
						owner.field_70179_y = (double) ((field_70161_v - owner.field_70161_v) / a);
						owner.field_70143_R = 0.0f;
					}
					// The server raises the pull flag only while ticksInGround is 0 to 4; after
					// that, slot 11 stays raised until the rest check clears it.
					if(!field_70170_p.field_72995_K && ticksInGround < 5) updatePullingEntity(true);
					ticksInGround += 1;
					if (ticksInGround >= 200) func_70106_y();
				} else {
					// The block changed, so the hook drops back into flight with each velocity
					// component scaled by a random factor in [0, 0.2) and both counters reset.
					inGround = false;
					field_70159_w *= (field_70146_Z.nextFloat() * 0.2F);
					field_70181_x *= (field_70146_Z.nextFloat() * 0.2F);
					field_70179_y *= (field_70146_Z.nextFloat() * 0.2F);
					ticksInGround = 0;
					ticksInAir = 0;
				}
			}
		} else {
			rotationRoll += 5.0f;
			ticksInAir += 1;
			// Keeps the pull flag down on the server for every tick in flight.
			if(!field_70170_p.field_72995_K) updatePullingEntity(false);
			// Removes the hook once func_70068_e to the owner reaches 2400.
			if(owner != null && this.func_70068_e(this.owner) >= 2400.0D) func_70106_y();
			Vec3 vec31 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 vec3 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			// Traces from the current position to where this tick's velocity would carry the hook.
			MovingObjectPosition mop = field_70170_p.func_147447_a(vec31, vec3, false, true, false);
			vec31 = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			vec3 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			if (mop != null) vec3 = Vec3.func_72443_a((double) mop.field_72307_f.field_72450_a, (double) mop.field_72307_f.field_72448_b, (double) mop.field_72307_f.field_72449_c);
			// A hit on a player is discarded if that player has field_71075_bZ.field_75102_a set
			// or if the owner's func_96122_a refuses them.
			if ((mop != null) && (mop.field_72308_g != null) && (((mop.field_72308_g instanceof EntityPlayer))) && (((((EntityPlayer) mop.field_72308_g).field_71075_bZ.field_75102_a) || ((owner != null) && (!owner.func_96122_a((EntityPlayer) mop.field_72308_g)))))) {
				mop = null;
			}
			// Only a hit with no entity sticks the hook.
			if (mop != null && mop.field_72308_g == null) {
				hitVec = new MarvelousVec3((double)mop.field_72311_b, (double)mop.field_72312_c, (double)mop.field_72309_d);
				hitBlock = field_70170_p.func_147439_a((int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
				inData = field_70170_p.func_72805_g((int) hitVec.x, (int) hitVec.y, (int) hitVec.z);
				// Velocity is set to the exact offset to the impact point, and the position is
				// backed off 0.05 along it. With the step that follows, an impact 3 ahead leaves
				// the hook 2.95 ahead, just short of the surface.
				field_70159_w = ((float) (mop.field_72307_f.field_72450_a - field_70165_t));
				field_70181_x = ((float) (mop.field_72307_f.field_72448_b - field_70163_u));
				field_70179_y = ((float) (mop.field_72307_f.field_72449_c - field_70161_v));
				float f1 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
				field_70165_t -= field_70159_w / f1 * 0.05000000074505806D;
				field_70163_u -= field_70181_x / f1 * 0.05000000074505806D;
				field_70161_v -= field_70179_y / f1 * 0.05000000074505806D;
				inGround = true;
				arrowShake = 7;
				// Notifies the struck block with this hook unless its material is
				// Material.field_151579_a.
				if(hitBlock.func_149688_o() != Material.field_151579_a) hitBlock.func_149670_a(field_70170_p, (int) hitVec.x, (int) hitVec.y, (int) hitVec.z, this);
			}
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			float f1 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0D / 3.141592653589793D);

			// Shifts the previous pitch and yaw by 360 until each differs from the new value by
			// [-180, 180), then blends 20% toward the new value. Example: previous yaw 350 and new
			// yaw 10 gives previous yaw -10 and a result of -6.
			for (field_70125_A = (float) (Math.atan2(field_70181_x, f1) * 180.0D / 3.141592653589793D); field_70125_A - field_70127_C < -180.0F; field_70127_C -= 360.0F) {
				;
			}
			for (; field_70125_A - field_70127_C >= 180.0F; field_70127_C += 360.0F) {
				;
			}

			for (; field_70177_z - field_70126_B < -180.0F; field_70126_B -= 360.0F) {
				;
			}
			for (; field_70177_z - field_70126_B >= 180.0F; field_70126_B += 360.0F) {
				;
			}
			field_70125_A = (field_70127_C + (field_70125_A - field_70127_C) * 0.2F);
			field_70177_z = (field_70126_B + (field_70177_z - field_70126_B) * 0.2F);
			float f2 = 0.99F;
			float f3 = 0.05F;
			if (func_70090_H()) {
				// Spawns four bubble particles at a point a quarter of this tick's motion behind
				// the hook.
				float bubbleDistfromEntityToShowBubbles = 0.25F;
				for (int i=0; i<4; i++) field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * bubbleDistfromEntityToShowBubbles, field_70163_u - field_70181_x * bubbleDistfromEntityToShowBubbles, field_70161_v - field_70179_y * bubbleDistfromEntityToShowBubbles, field_70159_w, field_70181_x, field_70179_y);
				f2 = 0.8F;
			}
			if (func_70026_G()) func_70066_B();
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			func_145775_I();
		}
		if(!field_70170_p.field_72995_K) {
    		// True when ticksInGround is 1, 11, 21 and so on; in flight it is 0, and (0 - 1) % 10
    		// is -1 in Java, so nothing is sent. The packet goes to all players within 150 in the
    		// same dimension.
    		if((ticksInGround - 1) % 10 == 0) { //sync every 10 ticks in the ground
    			MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketGrapplingHook(this.func_145782_y(), new MarvelousVec3(this)), new NetworkRegistry.TargetPoint(this.field_70170_p.field_73011_w.field_76574_g, this.field_70165_t, this.field_70163_u, this.field_70161_v, 150.0));
    		}
		}
	}

	/**
	 * Writes a grappling hook to NBT
	 */
	public void func_70014_b(NBTTagCompound tag) {
		// Each coordinate is cast to short, so only its low 16 bits are stored; block id and
		// metadata are stored as bytes.
		if(hitVec != null) {
			tag.func_74777_a("xTile", (short) (int)hitVec.x);
			tag.func_74777_a("yTile", (short) (int)hitVec.y);
			tag.func_74777_a("zTile", (short) (int)hitVec.z);
		}
		tag.func_74777_a("life", (short) ticksInGround);
		tag.func_74774_a("inTile", (byte) Block.func_149682_b(hitBlock));
		tag.func_74774_a("inData", (byte) inData);
		tag.func_74774_a("shake", (byte) arrowShake);
		tag.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
		tag.func_74774_a("pickup", (byte) canBePickedUp);
	}
	
	/**
	 * Reads a grappling hook from NBT
	 */
	public void func_70037_a(NBTTagCompound tag) {
		// The presence of xTile alone decides whether hitVec is rebuilt.
		if(tag.func_74764_b("xTile")) {
			hitVec = new MarvelousVec3((double) tag.func_74765_d("xTile"), (double) tag.func_74765_d("yTile"), (double) tag.func_74765_d("zTile"));
		}
		ticksInGround = tag.func_74765_d("life");
		// Masking with 255 undoes byte sign extension, so values from 128 to 255 round-trip.
		hitBlock = Block.func_149729_e(tag.func_74771_c("inTile") & 255);
		inData = tag.func_74771_c("inData") & 255;
		arrowShake = tag.func_74771_c("shake") & 255;
		inGround = tag.func_74771_c("inGround") == 1;
		// Prefers "pickup" and falls back to the boolean "player" tag; if neither exists,
		// canBePickedUp keeps its current value.
		if (tag.func_150297_b("pickup", 99)) {
			canBePickedUp = tag.func_74771_c("pickup");
		} else if (tag.func_150297_b("player", 99)) {
			canBePickedUp = tag.func_74767_n("player") ? 1 : 0;
		}
	}
	
	/**
	 * Removes the hook only on the server and only while it is stuck; the rest check calls this
	 * when the player is within a distance of 10.
	 */
	public void func_70100_b_(EntityPlayer player) {
		if(!field_70170_p.field_72995_K && inGround) {
			func_70106_y();
		}
	}

	protected boolean func_70041_e_() { return false; }
	@SideOnly(Side.CLIENT)
	public float func_70053_R() { return 0.0F; }
	public boolean func_70075_an() { return false;	}

	/** Data watcher syncing: **/
	private void updateShootingEntity() {
		// Does nothing while owner is null.
		if(owner != null) field_70180_af.func_75692_b(10, owner.func_145782_y());
	}
	
	/**
	 * Looks up the id held in slot 10 in this world; returns null when nothing is found or the
	 * entity is not a player.
	 */
	public EntityPlayer getShootingEntity() {
		Entity entity = this.field_70170_p.func_73045_a(this.field_70180_af.func_75679_c(10));
		if(entity instanceof EntityPlayer) return (EntityPlayer)entity;
		else return null;
	}
	
	public void updatePullingEntity(boolean pull) {
		field_70180_af.func_75692_b(11, pull ? 1 : 0);
	}
	
	/**
	 * Only a stored 1 counts as pulling.
	 */
	public boolean getPullingEntity() {
		return this.field_70180_af.func_75679_c(11) == 1;
	}
}
