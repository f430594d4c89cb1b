// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the camera's orientation, written from the mod's calls.
package net.minecraft.client.renderer;

/** Set by the renderer each frame; no frames are drawn here, so they stay 0. */
public class ActiveRenderInfo {

    public static float field_74588_d;
    public static float field_74586_f;
    public static float field_74589_e;
    public static float field_74596_h;
    public static float field_74587_g;
}
