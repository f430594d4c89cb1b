/*
 * Copies a player's ExtendedPlayer data as an NBT compound built by saveNBTData when the message
 * is made. The buffer holds dimension, player id and the tag. The receiver gets its player from
 * Marvelous.proxy and ignores messages for another dimension. It then finds the owner by id in
 * that player's world and loads the tag into the owner's ExtendedPlayer.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.marvelous.Marvelous;
import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class PacketSyncExtendedPlayer implements IMessage, IMessageHandler<PacketSyncExtendedPlayer, IMessage> {

	private int dimension;
	private int playerId;
	private NBTTagCompound data;

	public PacketSyncExtendedPlayer() {}

	public PacketSyncExtendedPlayer(EntityPlayer player) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.data = new NBTTagCompound();
		ExtendedPlayer.get(player).saveNBTData(data);
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		ByteBufUtils.writeTag(buffer, data);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		data = ByteBufUtils.readTag(buffer);
	}

	@Override
	public IMessage onMessage(final PacketSyncExtendedPlayer message, MessageContext ctx) {
		EntityPlayer player = Marvelous.proxy.getPlayerEntity(ctx);
		ExtendedPlayer.get(player);

		// An entity id only means something within one world, so ids from another dimension are
		// not resolved here.
		if(player == null || player.field_70170_p.field_73011_w.field_76574_g != message.dimension) {
			return null;
		}
		// The data belongs to the player with the message's id, who is not always the local one.
		Entity owner = player.field_70170_p.func_73045_a(message.playerId);
		// An unknown id, or one that belongs to an entity that is not a player, discards the data.
		if(owner instanceof EntityPlayer) {
			ExtendedPlayer.get((EntityPlayer)owner).loadNBTData(message.data);
		}
		return null;
	}

}
