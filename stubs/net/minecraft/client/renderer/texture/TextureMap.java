// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the block and item texture atlases, written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap {

    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
