// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): BlockFire, written from the mod's calls (its two flame icons).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public class BlockFire extends Block
{
    private IIcon[] icons = new IIcon[2];

    protected BlockFire()
    {
        super(Material.field_151581_o);
    }

    @Override
    public void func_149651_a(IIconRegister register)
    {
        // Vanilla builds these names from getTextureName(). Here the field is used directly, so a
        // block with no texture name asks for "null_layer_0".
        icons[0] = register.func_94245_a(textureName + "_layer_0");
        icons[1] = register.func_94245_a(textureName + "_layer_1");
        blockIcon = icons[0];
    }

    public IIcon func_149840_c(int layer)
    {
        return icons[layer];
    }

    @Override
    public boolean func_149662_c()
    {
        return false;
    }
}
