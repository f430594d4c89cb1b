/*
 * Handles a client's purchase request on the server: it checks the sender's ExtendedPlayer credits
 * against the cost and hands the item over through MarvelousUtils.dropItemOnPlayer. The buffer
 * layout is dimension, player id, item stack, cost, and fromBytes must read them in that order.
 * The player who is charged comes from the server connection in the context.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousUtils;
import jx.marvelous.player.ExtendedPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.common.DimensionManager;

public class PacketPurchase implements	IMessage, IMessageHandler<PacketPurchase, IMessage> {

	private int dimension;
	private int playerId;
	private ItemStack item;
	private int cost;

	public PacketPurchase() {}

	public PacketPurchase(EntityPlayer player, ItemStack item, int cost) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.item = item;
		this.cost = cost;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		ByteBufUtils.writeItemStack(buffer, item);
		buffer.writeInt(cost);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		item = ByteBufUtils.readItemStack(buffer);
		cost = buffer.readInt();
	}

	@Override
	public IMessage onMessage(PacketPurchase message, MessageContext ctx) {

		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ExtendedPlayer extPlayer = ExtendedPlayer.get(player);

		// A dimension with no loaded server world drops the message before any credits are
		// checked.
		if(DimensionManager.getWorld(message.dimension) == null) {
			return null;
		}

		if(player != null) {
			ChatComponentText credits = new ChatComponentText("You don't have enough Credits to purchase this item.");
			// Credits equal to the cost are enough, so a player with 50 credits can buy an item
			// that costs 50.
			if(extPlayer.getCredits() >= message.cost) {
				// A cost of 0 spends nothing, and the held item is removed after the drop.
				if(message.cost == 0) {
					MarvelousUtils.dropItemOnPlayer(player, message.item);
					//clear out the held item
					player.func_70062_b(0, (ItemStack)null);
				} else {
					// Credits are spent before the item is dropped, so 120 credits and a cost of
					// 50 leave 70.
					extPlayer.spendCredits(message.cost);
					MarvelousUtils.dropItemOnPlayer(player, message.item);
				}
			} else {
				// The chat message is sent only on a shortfall, even though it is built on every
				// call.
				player.func_145747_a(credits);
			}
		}

		return null;
	}

}
