// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a texture icon's place on its atlas, written from the mod's calls.
package net.minecraft.util;

public interface IIcon {
    float func_94209_e();

    float func_94212_f();

    float func_94206_g();

    float func_94210_h();
}
