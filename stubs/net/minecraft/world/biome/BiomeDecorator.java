// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): BiomeDecorator (how many features a biome places per chunk; the stand-in places none), written from the mod's calls.
package net.minecraft.world.biome;

/**
 * Only the per-chunk counts; unlike Minecraft's decorator, this class places no features.
 */
public class BiomeDecorator
{
    public int field_76833_y;
    public int field_76832_z;
    public int field_76802_A;
    public int field_76803_B;
    public int field_76804_C;
    public int field_76798_D;
    public int field_76799_E;
    public int field_76800_F;
    public int field_76801_G;
    public int field_76805_H;
    public int field_76806_I;
    public int field_76807_J;
    public boolean field_76808_K = true;
}
