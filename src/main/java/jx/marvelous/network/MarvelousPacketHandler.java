/*
 * Creates the one network channel and registers every message class on it. init must run before
 * any message is sent on INSTANCE. Each registration's Side argument names the side that handles
 * that message.
 */
package jx.marvelous.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public class MarvelousPacketHandler {

	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("Marvelous");

	public static void init() {
		// IDs follow registration order, 0 through 13, so both sides must register the same list
		// in the same order; inserting a line shifts every later ID.
		int packetId = 0;

		INSTANCE.registerMessage(PacketSyncExtendedPlayer.class, PacketSyncExtendedPlayer.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketMountThrow.class, PacketMountThrow.class, packetId++, Side.CLIENT);
		// PacketSuitAbility, PacketPurchase and PacketMarvelousInventory are handled on the
		// server; the rest on the client.
		INSTANCE.registerMessage(PacketSuitAbility.class, PacketSuitAbility.class, packetId++, Side.SERVER);
		INSTANCE.registerMessage(PacketEyeBeamParticle.class, PacketEyeBeamParticle.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketBeamParticle.class, PacketBeamParticle.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketTargetedBeam.class, PacketTargetedBeam.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketLightningParticle.class, PacketLightningParticle.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketGrapplingHook.class, PacketGrapplingHook.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketSyncSuitDisplay.class, PacketSyncSuitDisplay.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketParticle.class, PacketParticle.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketParticleAOE.class, PacketParticleAOE.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketPurchase.class, PacketPurchase.class, packetId++, Side.SERVER);
		INSTANCE.registerMessage(PacketPhaseEffects.class, PacketPhaseEffects.class, packetId++, Side.CLIENT);
		INSTANCE.registerMessage(PacketMarvelousInventory.class, PacketMarvelousInventory.class, packetId++, Side.SERVER);
	}
}
