/*
 * Default hooks for work that differs between sides. Every registration, particle and sound method
 * has an empty body, and getPlayerForClient and each model getter return null, so callers must
 * cope with null results and with effects that never show. getPlayerEntity is the only method that
 * does anything: it reads the player from a network message's server-side handler.
 */
package jx.marvelous.proxy;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.client.model.accessory.ModelCape;
import jx.marvelous.client.model.suit.ModelBipedAsm;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Common Proxy is used to handle the differences across server/client It should
 * do nothing physical or have the client if statements if possible.
 */
public class CommonProxy
{
	public void registerRenderers()
	{
	}

	public void registerItemRenderers()
	{
	}

	public void registerHandlers()
	{
	}

	public void registerKeys()
	{
	}

	public EntityPlayer getPlayerForClient()
	{
		// Returns null here, so code that uses this player must check for null before
		// dereferencing it.
		return null;
	}

	public EntityPlayer getPlayerEntity(MessageContext ctx)
	{
		// Reads the player from the context's server handler, so this only serves messages
		// received on the server side.
		return ctx.getServerHandler().field_147369_b;
	}

	public void registerSuitModels()
	{
	}

	/**
	 * The suit, cape and back-accessory lookups return null in this class whatever key they are
	 * given.
	 */
	public ModelBipedAsm getSuitModel(String suit)
	{
		return null;
	}

	public ModelCape getCapeModel(int id)
	{
		return null;
	}

	public ModelBackAccessory getBackModel(int id)
	{
		return null;
	}

	/*
	 * Particles
	 */
	public void particleFX(World world, EntityPlayer player, double targetX, double targetY, double targetZ, float red, float green, float blue, float mod)
	{
	}

	public void coloredFlameFX(World world, double posX, double posY, double posZ, double velX, double velY, double velZ, float mR, float mG, float mB)
	{
	}

	public void lightningFX2(World world, Entity source, double targetX, double targetY, double targetZ, float red, float green, float blue, float mod, double offset, boolean black)
	{
	}

	public void lightningFX(World world, EntityPlayer player, int speedLevel, float red, float blue, float green)
	{
	}

	public void barrierFX(World world, double x, double y, double z)
	{
	}

	public void stormCloudFX(Entity entity, double posX, double posY, double posZ, float brightness)
	{
	}

	public void stormCloudFX(Entity entity, float brightness)
	{
	}

	public void fogFX(World world, double posX, double posY, double posZ)
	{
	}

	public void beamFX(World world, double x, double y, double z, double posX, double posY, double posZ, int type, float endMod, boolean reverse, boolean pulse, float r, float g, float b, int age)
	{
	}

	public void playSound(EntityPlayer owner, String name, float volume, float pitch)
	{
	}
}
