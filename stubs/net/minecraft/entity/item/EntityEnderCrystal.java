// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the End's healing crystal; any hit destroys it, written from the mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityEnderCrystal extends Entity {

    public int field_70261_a;                                               // innerRotation

    public EntityEnderCrystal(World world) {
        super(world);
        this.func_70105_a(2.0F, 2.0F);
        this.field_70129_M = this.field_70131_O / 2.0F;
        this.field_70261_a = this.field_70146_Z.nextInt(100000);
    }

    protected void func_70088_a() {
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        ++this.field_70261_a;
    }

    public boolean func_70067_L() {
        return true;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (!this.field_70128_L && !this.field_70170_p.field_72995_K) {
            // No blast here; Minecraft also makes a strength-6 explosion where the crystal breaks.
            this.func_70106_y();
        }
        return true;
    }

    protected void func_70014_b(NBTTagCompound nbt) {
    }

    protected void func_70037_a(NBTTagCompound nbt) {
    }
}
