// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): what a player may do (invulnerable, fly, creative), written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.nbt.NBTTagCompound;

public class PlayerCapabilities {

    public boolean field_75102_a;                       // disableDamage
    public boolean field_75100_b;                       // isFlying
    public boolean field_75101_c;                       // allowFlying
    public boolean field_75098_d;                       // isCreativeMode
    public boolean field_75099_e = true;                // allowEdit

    public void func_75091_a(NBTTagCompound nbt) {      // writeCapabilitiesToNBT
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("invulnerable", this.field_75102_a);
        tag.func_74757_a("flying", this.field_75100_b);
        tag.func_74757_a("mayfly", this.field_75101_c);
        tag.func_74757_a("instabuild", this.field_75098_d);
        tag.func_74757_a("mayBuild", this.field_75099_e);
        // Minecraft also writes "flySpeed" and "walkSpeed" into this compound and reads them back;
        // this stub keeps neither.
        nbt.func_74782_a("abilities", tag);
    }

    public void func_75095_b(NBTTagCompound nbt) {      // readCapabilitiesFromNBT
        if (nbt.func_74764_b("abilities")) {
            NBTTagCompound tag = nbt.func_74775_l("abilities");
            this.field_75102_a = tag.func_74767_n("invulnerable");
            this.field_75100_b = tag.func_74767_n("flying");
            this.field_75101_c = tag.func_74767_n("mayfly");
            this.field_75098_d = tag.func_74767_n("instabuild");
            this.field_75099_e = tag.func_74767_n("mayBuild");
        }
    }
}
