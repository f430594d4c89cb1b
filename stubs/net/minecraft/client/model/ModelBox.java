// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): one box of a model part, written from the mod's calls.
package net.minecraft.client.model;

/** A box from (x1,y1,z1) to (x2,y2,z2), grown by the scale on every side, with its texture offset. */
public class ModelBox {

    public final float posX1;
    public final float posY1;
    public final float posZ1;
    public final float posX2;
    public final float posY2;
    public final float posZ2;
    public final int textureU;
    public final int textureV;
    public final boolean mirror;

    /**
     * No corner vertices or textured faces are built here, unlike Minecraft's ModelBox, which
     * makes both from these bounds.
     */
    public ModelBox(int textureU, int textureV, float x, float y, float z, int width, int height, int depth, float scale,
            boolean mirror) {
        this.textureU = textureU;
        this.textureV = textureV;
        this.posX1 = x - scale;
        this.posY1 = y - scale;
        this.posZ1 = z - scale;
        this.posX2 = x + width + scale;
        this.posY2 = y + height + scale;
        this.posZ2 = z + depth + scale;
        this.mirror = mirror;
    }
}
