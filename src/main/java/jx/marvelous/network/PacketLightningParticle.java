/*
 * Requests a lightning effect from a living entity toward an explicit target point and draws it on
 * the receiving client. Two constructors build it on the sending side, the shorter one defaulting
 * black to false; toBytes and fromBytes carry twelve fields in a fixed order. onMessage resolves
 * the entity id, builds an EntityLightningFX from the target, colour, drawNumber and black flag,
 * then applies offset and end modifier before handing it over.
 */
package jx.marvelous.network;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import jx.marvelous.client.particle.EntityLightningFX;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class PacketLightningParticle implements IMessage, IMessageHandler<PacketLightningParticle, IMessage> {

	private int dimension;
	private int entityId;
	private int drawNumber;
	/**
	 * Unlike the beam messages, the endpoint is sent as absolute coordinates rather than derived
	 * from the entity on receipt.
	 */
	private double targetX;
	private double targetY;
	private double targetZ;
	private float mod;
	private double offset;
	private float red,green,blue;
	private boolean black;
	
	public PacketLightningParticle() {
	}

	public PacketLightningParticle(EntityLivingBase entity, int drawNumber, double targetX, double targetY, double targetZ, float mod, double offset, float red, float green, float blue, boolean black) {	
		this.dimension = entity.field_70170_p.field_73011_w.field_76574_g;
		this.entityId = entity.func_145782_y();
		this.drawNumber = drawNumber;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.mod = mod;
		this.offset = offset;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.black = black;
	}
	
	/**
	 * Delegates with black set to false; the longer constructor is needed to request the black
	 * variant.
	 */
	public PacketLightningParticle(EntityLivingBase entity, int drawNumber, double targetX, double targetY, double targetZ, float mod, double offset, float red, float green, float blue) {	
		this(entity,drawNumber,targetX,targetY,targetZ,mod,offset,red,green,blue,false);
	}

	/**
	 * mod is written as a float and offset as a double; fromBytes must read them with the same
	 * widths in the same order.
	 */
	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(this.dimension);
		buffer.writeInt(this.entityId);
		buffer.writeInt(this.drawNumber);
		buffer.writeDouble(this.targetX);
		buffer.writeDouble(this.targetY);
		buffer.writeDouble(this.targetZ);
		buffer.writeFloat(this.mod);
		buffer.writeDouble(this.offset);
		buffer.writeFloat(this.red);
		buffer.writeFloat(this.green);
		buffer.writeFloat(this.blue);
		buffer.writeBoolean(this.black);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.dimension = buffer.readInt();
		this.entityId = buffer.readInt();
		this.drawNumber = buffer.readInt();
		this.targetX = buffer.readDouble();
		this.targetY = buffer.readDouble();
		this.targetZ = buffer.readDouble();
		this.mod = buffer.readFloat();
		this.offset = buffer.readDouble();
		this.red = buffer.readFloat();
		this.green = buffer.readFloat();
		this.blue = buffer.readFloat();
		this.black = buffer.readBoolean();
	} 

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(PacketLightningParticle message, MessageContext ctx) {
		Minecraft mc = FMLClientHandler.instance().getClient();
		WorldClient world = mc.field_71441_e;
		// Null when the id is unknown to this client, which skips the effect entirely.
		Entity entity = this.getEntityByID(message.entityId, mc, world);

		if (entity != null) {
			// Colour channels are scaled from a 0 to 255 range down to 0 to 1, so 128 becomes
			// about 0.502.
			EntityLightningFX beam = new EntityLightningFX(world,(EntityLivingBase) entity,
					message.drawNumber,message.targetX,message.targetY,message.targetZ,
					message.red / 255F, message.green / 255F, message.blue / 255F, 4,message.black);
			beam.setOffset(message.offset);
			beam.setEndMod(message.mod);
			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(beam);
		}
		
		return null;
	}

	@SideOnly(Side.CLIENT)
	private Entity getEntityByID(int entityId, Minecraft mc, WorldClient world) {
		// The local player's own id short-circuits to that player; any other id is looked up in
		// the world and may be null.
		return entityId == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : world.func_73045_a(entityId);
	}

}
