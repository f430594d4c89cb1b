/*
 * Registers three harmful potion effects at config-chosen ids. accessPotions first swaps the
 * shared static table field_76425_a for a 256-slot copy, so that ids past the stock length have a
 * slot. addPotions then builds each MarvelousPotion from the id fields in Marvelous and keeps it
 * in a public static field for other code to use.
 */
package jx.marvelous;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.potion.Potion;

/**
 * The mod's potion effects. What they do is in MarvelousEffectHandler; this class only creates
 * them under the ids from the config.
 */
public class MarvelousPotion extends Potion
{
	/**
	 * Null until addPotions assigns them.
	 */
	public static Potion potionStun;
	public static Potion potionBleed;
	public static Potion potionVulnerability;

	public MarvelousPotion(int id, boolean isBadEffect, int color)
	{
		super(id, isBadEffect, color);
	}

	/**
	 * The game's potion table holds 32 entries. It is copied into one of 256 so that the config's
	 * ids fit. This must run before addPotions.
	 */
	public static void accessPotions()
	{
		// A table that is already 256 or more slots long is left alone, so repeated calls do
		// nothing and a larger table is never shrunk.
		if(Potion.field_76425_a.length >= 256)
		{
			return;
		}
		try
		{
			// Both names are passed, so the field is found under whichever of the two the running
			// game uses.
			Field field = ReflectionHelper.findField(Potion.class, "field_76425_a", "potionTypes");
			field.setAccessible(true);
			// The final bit is cleared on this Field object because field.set below would
			// otherwise throw for a static final field.
			if(Modifier.isFinal(field.getModifiers()))
			{
				Field modifiers = Field.class.getDeclaredField("modifiers");
				modifiers.setAccessible(true);
				modifiers.setInt(field, field.getModifiers() & ~Modifier.FINAL);
			}
			Potion[] potionTypes = new Potion[256];
			// Every existing entry keeps its index, so potions registered earlier keep their ids;
			// slots from the old length up to 255 stay null.
			System.arraycopy(Potion.field_76425_a, 0, potionTypes, 0, Potion.field_76425_a.length);
			field.set(null, potionTypes);
		}
		catch(Exception e)
		{
			throw new RuntimeException("Could not enlarge the potion table", e);
		}
	}

	public static void addPotions()
	{
		// Run this after accessPotions. Each id is read from Marvelous at call time, so those
		// fields must hold their final values by then.
		potionStun = new MarvelousPotion(Marvelous.potionStunId, true, 0x7F7F7F).func_76390_b("potion.stun");
		potionBleed = new MarvelousPotion(Marvelous.potionBleedId, true, 0x8A0303).func_76390_b("potion.bleed");
		potionVulnerability = new MarvelousPotion(Marvelous.potionVulnerabilityId, true, 0x5A2D82).func_76390_b("potion.vulnerability");
	}
}
