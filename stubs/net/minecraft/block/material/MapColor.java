// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): MapColor, written from the mod's calls.
package net.minecraft.block.material;

public class MapColor
{
    public static final MapColor field_151660_b = new MapColor(0, 0);
    public static final MapColor stoneColor = new MapColor(11, 0x707070);
    public static final MapColor dirtColor = new MapColor(10, 0x976D4D);
    public static final MapColor waterColor = new MapColor(12, 0x4040FF);

    public final int colorIndex;
    public final int colorValue;

    private MapColor(int index, int color)
    {
        this.colorIndex = index;
        this.colorValue = color;
    }
}
