// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): BlockDirectional (blocks facing one of four directions), written from the mod's calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockDirectional extends Block
{
    protected BlockDirectional(Material material)
    {
        super(material);
    }

}
