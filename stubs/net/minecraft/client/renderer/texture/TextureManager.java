// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the texture manager, written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Keeps the texture bound last. */
public class TextureManager {

    private ResourceLocation bound;

    /** bindTexture */
    public void func_110577_a(ResourceLocation texture) {
        this.bound = texture;
    }

}
