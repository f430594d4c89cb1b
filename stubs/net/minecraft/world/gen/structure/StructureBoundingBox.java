// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): StructureBoundingBox (an inclusive block box), written from the mod's calls.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox
{
    public int field_78897_a;
    public int field_78895_b;
    public int field_78896_c;
    public int field_78893_d;
    public int maxY;
    public int field_78892_f;

    public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
    {
        this.field_78897_a = minX;
        this.field_78895_b = minY;
        this.field_78896_c = minZ;
        this.field_78893_d = maxX;
        this.maxY = maxY;
        this.field_78892_f = maxZ;
    }

    public boolean func_78890_b(int x, int y, int z)
    {
        return x >= field_78897_a && x <= field_78893_d && y >= field_78895_b && y <= maxY && z >= field_78896_c && z <= field_78892_f;
    }
}
