// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a boss with a health bar, written from the mod's calls.
package net.minecraft.entity.boss;

import net.minecraft.util.IChatComponent;

public interface IBossDisplayData {

    float func_110138_aP();                             // getMaxHealth

    float func_110143_aJ();                             // getHealth

    IChatComponent func_145748_c_();                    // display name
}
