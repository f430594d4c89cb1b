// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a frame buffer, written from the mod's calls.
package net.minecraft.client.shader;

/** Keeps its size; binding does nothing here (no GL context). */
public class Framebuffer {

    public int framebufferWidth;
    public int framebufferHeight;

    /**
     * Unlike the game's, this sets up no GL buffers.
     */
    public Framebuffer(int width, int height) {
        this.framebufferWidth = width;
        this.framebufferHeight = height;
    }

    /** bindFramebuffer */
    public void func_147610_a(boolean viewport) {
    }
}
