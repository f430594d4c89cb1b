/*
 * Moves an EntityGrapple on the receiving client to coordinates sent in the message. The sender
 * splits a MarvelousVec3 into three doubles; the id and coordinates travel in one fixed order, and
 * onMessage asks the proxy for the context's player, looks the id up in that player's world and
 * repositions the entity.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousVec3;
import jx.marvelous.entity.ability.EntityGrapple;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PacketGrapplingHook implements IMessage, IMessageHandler<PacketGrapplingHook, IMessage> {

	private int entityId;
	private double hsVec3X;
	private double hsVec3Y;
	private double hsVec3Z;

	public PacketGrapplingHook() {
	}

	public PacketGrapplingHook(int entityId, MarvelousVec3 hsVec3) {	
		this.entityId = entityId; 
		this.hsVec3X = hsVec3.x;
		this.hsVec3Y = hsVec3.y;
		this.hsVec3Z = hsVec3.z;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(this.entityId);
		buffer.writeDouble(this.hsVec3X);
		buffer.writeDouble(this.hsVec3Y);
		buffer.writeDouble(this.hsVec3Z);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.entityId = buffer.readInt();
		this.hsVec3X = buffer.readDouble();
		this.hsVec3Y = buffer.readDouble();
		this.hsVec3Z = buffer.readDouble();
	} 

	@Override
	public IMessage onMessage(PacketGrapplingHook message, MessageContext ctx) {
		EntityPlayer player = Marvelous.proxy.getPlayerEntity(ctx);
		EntityClientPlayerMP playerBaseClient = null;

		// Only a client player type passes this check, so any other player object leaves
		// playerBaseClient null and the message does nothing.
		if (player instanceof EntityClientPlayerMP) {
			playerBaseClient = (EntityClientPlayerMP) player;
		}

		if (playerBaseClient != null) {
			Entity entity = playerBaseClient.field_70170_p.func_73045_a(message.entityId);
			
			// The type check keeps the message from moving any other kind of entity that happens
			// to be found under the id.
			if (entity != null && entity instanceof EntityGrapple) {
				entity.func_70107_b(message.hsVec3X, message.hsVec3Y, message.hsVec3Z);
			}
		}

		return null;
	}

}
