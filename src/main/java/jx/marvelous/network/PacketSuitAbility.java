/*
 * Handles a key press on the server by running an action of the suit the sender wears. Key 0 runs
 * the basic attack, 1 to 5 run abilities one to five, and -1 toggles the jump, each through the
 * suit's ItemBaseSuit item. Abilities two to five are gated by getSuitRank. The message is dropped
 * when its dimension has no loaded world or the MarvelousPotion.potionStun check passes, and its
 * fields are three ints in a fixed order.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousPotion;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.DimensionManager;

public class PacketSuitAbility implements IMessage, IMessageHandler<PacketSuitAbility, IMessage> {

	private int dimension;
	private int playerId;
	private int key;

	public PacketSuitAbility() {}

	public PacketSuitAbility(EntityPlayer player, int key) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
		this.key = key;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeInt(dimension);
		buffer.writeInt(playerId);
		buffer.writeInt(key);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		dimension = buffer.readInt();
		playerId = buffer.readInt();
		key = buffer.readInt();
	}

	@Override
	public IMessage onMessage(final PacketSuitAbility message, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

		if(DimensionManager.getWorld(message.dimension) == null) {
			return null;
		}
		// This check returns before the suit is looked up, so while it passes no key has any
		// effect.
		if(player.func_82165_m(MarvelousPotion.potionStun.field_76415_H)) {
			return null;
		}

		// The condition below needs a non-null stack whose item is an ItemBaseSuit before any cast
		// is made.
		ItemStack suit = PlayerUtils.wornSuit(player);

		if(player != null && player instanceof EntityPlayer && suit != null
				&& suit.func_77973_b() instanceof ItemBaseSuit) {
			if(message.key == 0) {
				((ItemBaseSuit)suit.func_77973_b()).basicAttack(player);
			}
			if(message.key == 1) {
				((ItemBaseSuit)suit.func_77973_b()).abilityOne(player);
			}
			// Key n from 2 to 5 needs a rank above n - 1. A rank-3 suit allows keys 2 and 3, but
			// key 4 fails the > 3 test and is ignored.
			if(message.key == 2 && ((ItemBaseSuit)suit.func_77973_b()).getSuitRank(suit) > 1) {
				((ItemBaseSuit)suit.func_77973_b()).abilityTwo(player);
			}
			if(message.key == 3 && ((ItemBaseSuit)suit.func_77973_b()).getSuitRank(suit) > 2) {
				((ItemBaseSuit)suit.func_77973_b()).abilityThree(player);
			}
			if(message.key == 4 && ((ItemBaseSuit)suit.func_77973_b()).getSuitRank(suit) > 3) {
				((ItemBaseSuit)suit.func_77973_b()).abilityFour(player);
			}
			if(message.key == 5 && ((ItemBaseSuit)suit.func_77973_b()).getSuitRank(suit) > 4) {
				((ItemBaseSuit)suit.func_77973_b()).abilityFive(player);
			}
			// Keys outside -1 to 5 match no branch, and the message does nothing.
			if(message.key == -1) {
				((ItemBaseSuit)suit.func_77973_b()).jumpToggle(player);
			}
		}
		return null;
	}

}
