// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): lighting switches, written from the mod's calls.
package net.minecraft.client.renderer;

/** GL lighting state; nothing here (no GL context). */
public class RenderHelper {

    /** enableStandardItemLighting */
    public static void func_74519_b() {
    }
}
