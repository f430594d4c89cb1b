// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the base of screens and overlays, written from the mod's calls.
package net.minecraft.client.gui;

/** Keeps its depth; the drawing helpers draw nothing (no GL context here). */
public class Gui {

    protected float field_73735_i;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
    }
}
