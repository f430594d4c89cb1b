// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a post-processing shader group, written from the mod's calls.
package net.minecraft.client.shader;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.util.JsonException;
import net.minecraft.util.ResourceLocation;

/** Keeps its definition's location, frame buffer and size; running it does nothing here (no GL context). */
public class ShaderGroup {

    private final ResourceLocation location;
    private final Framebuffer framebuffer;
    private int width;
    private int height;
    private boolean deleted;

    /**
     * Ignores textures and resources and never parses or throws; the game's constructor reads the
     * JSON definition here.
     */
    public ShaderGroup(TextureManager textures, IResourceManager resources, Framebuffer framebuffer, ResourceLocation location)
            throws JsonException {
        this.location = location;
        this.framebuffer = framebuffer;
    }

    /** createBindFramebuffers */
    public void func_148026_a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** loadShaderGroup: runs the passes for a frame; nothing here. */
    public void func_148018_a(float partialTicks) {
    }

    /** deleteShaderGroup */
    public void func_148021_a() {
        deleted = true;
    }
}
