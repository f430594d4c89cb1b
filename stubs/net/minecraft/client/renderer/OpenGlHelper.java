// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): GL helper state, written from the mod's calls.
package net.minecraft.client.renderer;

/** Keeps the lightmap coordinates last set; no shaders (no GL context here). */
public class OpenGlHelper {

    public static int field_77476_b = 33985;
    public static boolean field_148824_g = false;
    public static float lastBrightnessX;
    public static float lastBrightnessY;

    /** setLightmapTextureCoords */
    public static void func_77475_a(int textureUnit, float x, float y) {
        // Coordinates for other units are dropped here; Minecraft still sends them to GL.
        if (textureUnit == field_77476_b) {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }

    /** glBlendFunc (separate); nothing here. */
    public static void func_148821_a(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
    }
}
