// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a lightning strike that flashes a few times and burns what stands in it, written from the mod's calls.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {

    private int lightningState;
    public long field_70264_a;                                              // boltVertex
    private int boltLivingTime;

    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
        this.lightningState = 2;
        this.field_70264_a = this.field_70146_Z.nextLong();
        // No fire is set here; Minecraft lights this spot and some nearby blocks on normal and
        // hard when doFireTick is on.
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
    }

    protected void func_70088_a() {
    }

    /** Thunder on the first tick; while it flashes, every entity within 3 blocks is struck. */
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.lightningState == 2) {
            // Minecraft also plays random.explode here.
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "ambient.weather.thunder", 10000.0F, 0.8F);
        }
        --this.lightningState;
        if (this.lightningState < 0) {
            if (this.boltLivingTime == 0) {
                this.func_70106_y();
            } else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
                --this.boltLivingTime;
                this.lightningState = 1;
                this.field_70264_a = this.field_70146_Z.nextLong();
            }
        }
        if (this.lightningState >= 0 && !this.field_70170_p.field_72995_K) {
            List<?> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
            for (Object o : list) {
                ((Entity) o).func_70077_a(this);
            }
        }
    }

    protected void func_70037_a(NBTTagCompound nbt) {
    }

    protected void func_70014_b(NBTTagCompound nbt) {
    }
}
