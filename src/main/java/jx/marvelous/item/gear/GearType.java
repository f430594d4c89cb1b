package jx.marvelous.item.gear;

/**
 * Each ItemGearBase subclass returns exactly one of these from getGearType.
 */
public enum GearType {
	
	COSTUME, // Wearable outfit
	ID_CARD, // Wearable item
	INFINITY_SHARD;
}
