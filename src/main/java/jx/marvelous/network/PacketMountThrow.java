/*
 * Tells the server either to throw a rider off its mount or to seat the rider on the mount. The
 * constructor records the mount's dimension value and both entity ids; on receipt onMessage
 * fetches that dimension's world, resolves both ids and does nothing if any lookup fails. A throw
 * clears the riding link, sets velocity from the mount's angles and, for a player rider, sends
 * that velocity to their connection.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class PacketMountThrow implements IMessage, IMessageHandler<PacketMountThrow, IMessage> {

	private int dimension;
	private int mountId;
	private int riderId;
	private boolean isThrowing;

	public PacketMountThrow() {
	}

	public PacketMountThrow(Entity mount, Entity rider, boolean isThrowing) {
		this.dimension = mount.field_70170_p.field_73011_w.field_76574_g;
		this.mountId = mount.func_145782_y();
		this.riderId = rider.func_145782_y();
		this.isThrowing = isThrowing;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(this.dimension);
		buffer.writeInt(this.mountId);
		buffer.writeInt(this.riderId);
		buffer.writeBoolean(this.isThrowing);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.dimension = buffer.readInt();
		this.mountId = buffer.readInt();
		this.riderId = buffer.readInt();
		this.isThrowing = buffer.readBoolean();
	}

	@Override
	public IMessage onMessage(PacketMountThrow message, MessageContext ctx) {
		WorldServer world = DimensionManager.getWorld(message.dimension);
		
		// An unknown or unloaded dimension gives null here, so the message is dropped.
		if (world == null) return null;
		
		Entity mount = world.func_73045_a(message.mountId);
		Entity rider = world.func_73045_a(message.riderId);
		
		if (mount != null && rider != null) {
			if (message.isThrowing) {
				double speed;
				
				if (mount.func_70093_af()) { // isSneaking
					// Speed 0 still dismounts the rider but gives no push.
					speed = 0D;
				} else {
					speed = 4D;
				}

				// Passing null breaks the riding link before the velocity below is written onto
				// the rider.
				rider.func_70078_a((Entity) null);
				// Angles are converted from degrees to radians; the first angle drives the two
				// horizontal components and the second the vertical one. With both angles at 0 and
				// speed 4 the rider gets 0, 0 and 4 on the three axes.
				rider.field_70159_w = (double) (-Math.sin((double) (mount.field_70177_z * (float) Math.PI / 180.0F)) * speed);
				rider.field_70179_y = (double) (Math.cos((double) (mount.field_70177_z * (float) Math.PI / 180.0F)) * speed);
				rider.field_70181_x = (double) (-Math.sin((double) (mount.field_70125_A * (float) Math.PI / 180.0F)) * speed);
				
				// The new velocity is sent straight to a player rider's connection in a velocity
				// packet; other riders get no packet here.
				if (rider instanceof EntityPlayerMP) {
					((EntityPlayerMP)rider).field_71135_a.func_147359_a(new S12PacketEntityVelocity(rider.func_145782_y(), rider.field_70159_w, rider.field_70181_x, rider.field_70179_y));
				}
			} else {
				// Not throwing seats the rider on the mount instead.
				rider.func_70078_a(mount);
			}
		}
		
		return null;
	}

}
