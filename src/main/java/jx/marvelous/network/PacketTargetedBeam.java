/*
 * Sends a beam effect to clients, made of a source player id, a draw count, a type, an RGB colour,
 * a target point, an end modifier and a reverse flag. toBytes and fromBytes mirror each other as
 * four ints, three floats, three doubles, a float and a boolean, so any new field must go at the
 * same position in both. On the client, onMessage resolves the source entity, builds an
 * EntitySingleBeamFX aimed at the target and passes it to the client for display.
 */
package jx.marvelous.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.marvelous.client.particle.EntitySingleBeamFX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PacketTargetedBeam implements IMessage, IMessageHandler<PacketTargetedBeam, IMessage> {

	private int dimension;
	private int playerId;
	private int drawNumber;
	private int type;
	/**
	 * Colour parts are sent on a 0–255 scale and divided by 255 on arrival, so red 255 becomes 1.0
	 * and 128 becomes about 0.50.
	 */
	private float red;
	private float green;
	private float blue;
	private double targetX;
	private double targetY;
	private double targetZ;
	private float mod;
	private boolean reverse;

	public PacketTargetedBeam() {}

	public PacketTargetedBeam(EntityPlayer player, int drawNumber, int type, float red, float green, float blue,
			double targetX, double targetY, double targetZ, float mod, boolean reverse) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.drawNumber = drawNumber;
		this.type = type;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.mod = mod;
		this.reverse = reverse;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		buffer.writeInt(drawNumber);
		buffer.writeInt(type);
		buffer.writeFloat(red);
		buffer.writeFloat(green);
		buffer.writeFloat(blue);
		buffer.writeDouble(targetX);
		buffer.writeDouble(targetY);
		buffer.writeDouble(targetZ);
		buffer.writeFloat(mod);
		buffer.writeBoolean(reverse);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		drawNumber = buffer.readInt();
		type = buffer.readInt();
		red = buffer.readFloat();
		green = buffer.readFloat();
		blue = buffer.readFloat();
		targetX = buffer.readDouble();
		targetY = buffer.readDouble();
		targetZ = buffer.readDouble();
		mod = buffer.readFloat();
		reverse = buffer.readBoolean();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(final PacketTargetedBeam message, MessageContext ctx) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		WorldClient world = mc.field_71441_e;
		Entity player = getEntityByID(message.playerId, mc, world);
		// An id that matches no entity on the client skips the beam without an error.
		if(player != null) {
			EntitySingleBeamFX beam = new EntitySingleBeamFX(world, (EntityPlayer)player, message.drawNumber,
					message.targetX, message.targetY, message.targetZ, message.red / 255.0F, message.green / 255.0F,
					message.blue / 255.0F, 4);
			// The constructor takes none of the type, end modifier and reverse flag, so they are
			// set afterwards, before the beam is added.
			beam.setType(message.type);
			beam.setEndMod(message.mod);
			beam.setReverse(message.reverse);
			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
		}
		return null;
	}

	@SideOnly(Side.CLIENT)
	private Entity getEntityByID(int id, Minecraft mc, WorldClient world) {
		// The local player is matched first and returned as the client's own player object; other
		// ids go through the client world lookup, which can return null.
		return id == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(id);
	}

}
