/*
 * Sends an eye beam request tied to one player and, on the client, spawns a wide or narrow eye
 * beam aimed ahead of that entity. The constructor captures a dimension value and the entity id
 * from the player; toBytes and fromBytes then carry eight fields in one shared order. Unlike the
 * general beam message, no end modifier or reverse flag travels: onMessage always sets the end
 * modifier to 0 and reverse to false.
 */
package jx.marvelous.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.marvelous.client.particle.EntityEyeBeamFX;
import jx.marvelous.client.particle.EntityWideEyeBeamFX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

public class PacketEyeBeamParticle implements IMessage, IMessageHandler<PacketEyeBeamParticle, IMessage> {

	private int dimension;
	private int playerId;
	private int type;
	private float red, green, blue;
	private double range;
	private boolean wide;

	public PacketEyeBeamParticle() {
	}

	public PacketEyeBeamParticle(EntityPlayer player, int type, float red, float green, float blue, double range,
			boolean wide) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.type = type;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.range = range;
		this.wide = wide;
	}

	/**
	 * Reads in fromBytes mirror these writes one for one; adding a field means adding it at the
	 * same position in both.
	 */
	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(this.dimension);
		buffer.writeInt(this.playerId);
		buffer.writeInt(this.type);
		buffer.writeFloat(this.red);
		buffer.writeFloat(this.green);
		buffer.writeFloat(this.blue);
		buffer.writeDouble(this.range);
		buffer.writeBoolean(this.wide);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.dimension = buffer.readInt();
		this.playerId = buffer.readInt();
		this.type = buffer.readInt();
		this.red = buffer.readFloat();
		this.green = buffer.readFloat();
		this.blue = buffer.readFloat();
		this.range = buffer.readDouble();
		this.wide = buffer.readBoolean();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketEyeBeamParticle message, MessageContext ctx) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		WorldClient world = mc.field_71441_e;
		// Nothing is spawned when the id cannot be resolved, since the entity may not exist on
		// this client.
		Entity player = this.getEntityByID(message.playerId, mc, world);

		if (player != null) {
			Vec3 v = player.func_70040_Z();

			// range scales the vector before it is added to each axis; range 0 puts the target at
			// the entity's own coordinates.
			double targetX = player.field_70165_t + v.field_72450_a * message.range;
			double targetY = player.field_70163_u + v.field_72448_b * message.range;
			double targetZ = player.field_70161_v + v.field_72449_c * message.range;

			// wide only picks the class constructed; both branches apply the same type, end
			// modifier and reverse values.
			if (message.wide) {
				EntityWideEyeBeamFX beam = new EntityWideEyeBeamFX(world, (EntityPlayer) player, targetX, targetY,
						targetZ, message.red / 255F, message.green / 255F, message.blue / 255F, 4);
				beam.setType(message.type);
				// Fixed values here, since this message has no fields for them.
				beam.setEndMod(0);
				beam.setReverse(false);

				FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
			} else {
				EntityEyeBeamFX beam = new EntityEyeBeamFX(world, (EntityPlayer) player, targetX, targetY, targetZ,
						message.red / 255F, message.green / 255F, message.blue / 255F, 4);
				beam.setType(message.type);
				beam.setEndMod(0);
				beam.setReverse(false);

				FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
			}
		}

		return null;
	}

	@SideOnly(Side.CLIENT)
	private Entity getEntityByID(int entityId, Minecraft mc, WorldClient world) {
		// An id equal to the local player's returns that player object directly; other ids go to
		// the world lookup and may yield null.
		return entityId == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(entityId);
	}

}
