/*
 * Scatters block fragment particles in a square around the receiving player, taking each block
 * from two levels below the player's floored height. Only the radius is sent; onMessage checks a
 * client settings value, then walks every column from minus radius to plus radius on both
 * horizontal axes.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import jx.marvelous.Marvelous;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PacketParticleAOE implements IMessage, IMessageHandler<PacketParticleAOE, IMessage> {

	int radius;
	
	public PacketParticleAOE() {
	}

	public PacketParticleAOE(int radius) {
	   this.radius = radius;
	}

	@Override
	public void toBytes(ByteBuf buffer) {
	   buffer.writeInt(this.radius);
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		this.radius = buffer.readInt();
	}

	@Override
	public IMessage onMessage(PacketParticleAOE message, MessageContext ctx) {
		EntityPlayer player = Marvelous.proxy.getPlayerEntity(ctx);
		// Values below 2 allow particles, matching the 0 or 1 multiplier test in PacketParticle.
		boolean particles = Minecraft.func_71410_x().field_71474_y.field_74362_aa < 2;
		
		if (particles) {
			// Flooring rather than casting keeps negative coordinates on the right block: -0.5
			// floors to -1, where a cast would give 0.
			int x = (int) Math.floor(player.field_70165_t);
			int y = (int) Math.floor(player.field_70163_u);
			int z = (int) Math.floor(player.field_70161_v);
			Block block;
			
			// The square spans 2 * radius + 1 columns per side, so radius 2 checks 25 positions;
			// radius 0 checks only the player's own column and a negative radius checks none.
			for (int ix = x - message.radius; ix <= x + message.radius; ix++) {
				for (int iz = z - message.radius; iz <= z + message.radius; iz++) {
					// Positions for which this test is true produce no particle.
					if (!player.field_70170_p.func_147437_c(ix, y - 2, iz)) {
						block = player.field_70170_p.func_147439_a(ix, y - 2, iz);
						int metadata = player.field_70170_p.func_72805_g(ix, y - 2, iz); // getBlockMetadata
						
						// The particle name joins a prefix, the block's numeric id and its
						// metadata; position is jittered up to one unit each way on both
						// horizontal axes, horizontal speed lies in -1 to 1 and vertical speed in
						// -1 to 0.
						player.field_70170_p.func_72869_a("blockcrack_" + Block.func_149682_b(block)  + "_" + metadata, 
								ix + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D, 
								y, 
								iz + (player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D, 
								(player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D, 
								-player.field_70170_p.field_73012_v.nextDouble(), 
								(player.field_70170_p.field_73012_v.nextDouble() - 0.5D) * 2.0D);
					}
				}
			}
		}
				
		return null;
	}

}
