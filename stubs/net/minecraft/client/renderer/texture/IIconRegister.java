// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the icon register handed to blocks and items, written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public interface IIconRegister {

    /** registerIcon */
    IIcon func_94245_a(String name);
}
