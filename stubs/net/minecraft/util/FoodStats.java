// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a player's food level and saturation, written from the mod's calls.
package net.minecraft.util;

import net.minecraft.nbt.NBTTagCompound;

public class FoodStats {

    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;

    /** Eats: food up to 20, saturation up by food times the modifier times 2, never above the food level. */
    public void func_75122_a(int food, float saturationModifier) {      // addStats
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + food * saturationModifier * 2.0F, this.foodLevel);
    }

    public int func_75116_a() {                                         // getFoodLevel
        return this.foodLevel;
    }

    public float func_75115_e() {                                       // getSaturationLevel
        return this.foodSaturationLevel;
    }

    public void readNBT(NBTTagCompound nbt) {
        if (nbt.func_74764_b("foodLevel")) {
            this.foodLevel = nbt.func_74762_e("foodLevel");
            this.foodSaturationLevel = nbt.func_74760_g("foodSaturationLevel");
        }
    }

    public void writeNBT(NBTTagCompound nbt) {
        // Only these two keys are written; the game also writes and reads foodTickTimer and
        // foodExhaustionLevel.
        nbt.func_74768_a("foodLevel", this.foodLevel);
        nbt.func_74776_a("foodSaturationLevel", this.foodSaturationLevel);
    }
}
