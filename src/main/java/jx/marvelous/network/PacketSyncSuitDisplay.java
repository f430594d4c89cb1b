/*
 * Tells the client which item stack an EntitySuitDisplay shows. The message carries the entity id
 * and the stack, and the handler places the stack in slot 3 of the matching entity.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.marvelous.entity.npc.EntitySuitDisplay;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class PacketSyncSuitDisplay implements IMessage, IMessageHandler<PacketSyncSuitDisplay, IMessage> {
	private int entityID;
	private ItemStack itemstack;

	public PacketSyncSuitDisplay()
	{
	}

	public PacketSyncSuitDisplay(int entityID, ItemStack itemstack)
	{
		this.entityID = entityID;
		// A null stack stays null, so the message can also send an empty slot.
		this.itemstack = (itemstack == null ? null : itemstack.func_77946_l());
	}

	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(entityID);
		ByteBufUtils.writeItemStack(buffer, itemstack);
	}

	public void fromBytes(ByteBuf buffer) {
		entityID = buffer.readInt();
		itemstack = ByteBufUtils.readItemStack(buffer);
	}

	@Override
	public IMessage onMessage(PacketSyncSuitDisplay message, MessageContext ctx) {
		// The lookup uses the client's world, so this handler only works where that world exists.
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityID);
		// Ids that are unknown or belong to other entity types are ignored.
		if((entity != null) && (entity instanceof EntitySuitDisplay)) {
			entity.func_70062_b(3, message.itemstack);
		}
		return null;
	}

}
