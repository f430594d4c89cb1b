// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): MathHelper, written from the mod's calls.
package net.minecraft.util;

import java.util.Random;

public class MathHelper
{
    /**
     * Sine and cosine are computed exactly here, while the game's MathHelper reads them from a
     * 65536-entry lookup table, so results can differ slightly.
     */
    public static float func_76126_a(float a)
    {
        return (float)Math.sin(a);
    }

    public static float func_76134_b(float a)
    {
        return (float)Math.cos(a);
    }

    public static float func_76129_c(float a)
    {
        return (float)Math.sqrt(a);
    }

    public static float func_76133_a(double a)
    {
        return (float)Math.sqrt(a);
    }

    public static int func_76141_d(float a)
    {
        return (int)Math.floor(a);
    }

    public static int func_76128_c(double a)
    {
        return (int)Math.floor(a);
    }

    public static int func_76123_f(float a)
    {
        return (int)Math.ceil(a);
    }

    public static float func_76131_a(float value, float min, float max)
    {
        return value < min ? min : (value > max ? max : value);
    }

    public static int func_76136_a(Random rand, int min, int max)
    {
        return min >= max ? min : rand.nextInt(max - min + 1) + min;
    }

    public static float func_76142_g(float angle)
    {
        angle %= 360.0F;
        if (angle >= 180.0F) angle -= 360.0F;
        if (angle < -180.0F) angle += 360.0F;
        return angle;
    }
}
