/*
 * Defines barrier, a single Material on MapColor.field_151660_b with two of Material's flag
 * setters chained on when the class loads.
 */
package net.minecraft.block.material;

/**
 * The mod's barrier material. It sits in this package because Material's setters are protected.
 */
public class MarvelousMaterial extends Material
{
	public static final Material barrier = new MarvelousMaterial(MapColor.field_151660_b).func_76221_f().func_76225_o();

	public MarvelousMaterial(MapColor color)
	{
		super(color);
	}
}
