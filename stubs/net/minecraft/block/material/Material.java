// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Material, written from the mod's calls.
package net.minecraft.block.material;

public class Material
{
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).setNotSolid();
    public static final Material field_151576_e = new Material(MapColor.stoneColor).func_76221_f();
    public static final Material ground = new Material(MapColor.dirtColor);
    public static final Material field_151586_h = new Material(MapColor.waterColor).setLiquid();
    /**
     * Vanilla lava has the TNT map colour and cannot be pushed; here it has stone's colour and no
     * such flag.
     */
    public static final Material field_151587_i = new Material(MapColor.stoneColor).setLiquid();
    public static final Material field_151581_o = new Material(MapColor.field_151660_b).setNotSolid();
    public static final Material plants = new Material(MapColor.field_151660_b).setNotSolid();

    public final MapColor materialMapColor;
    private boolean solid = true;
    private boolean liquid;
    private boolean requiresTool;
    private boolean immovable;

    public Material(MapColor color)
    {
        this.materialMapColor = color;
    }

    protected Material func_76221_f()
    {
        this.requiresTool = true;
        return this;
    }

    protected Material func_76225_o()
    {
        this.immovable = true;
        return this;
    }

    private Material setNotSolid()
    {
        this.solid = false;
        return this;
    }

    private Material setLiquid()
    {
        this.liquid = true;
        this.solid = false;
        return this;
    }

    /** Solid materials block movement. */
    public boolean isSolid()
    {
        return solid;
    }

    public boolean isLiquid()
    {
        return liquid;
    }

}
