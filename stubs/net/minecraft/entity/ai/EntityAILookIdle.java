// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AI task that turns the head to a random direction for a moment, written from the mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {

    private final EntityLiving entity;
    private float yaw;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.entity = entity;
        this.func_75248_a(3);
    }

    public boolean func_75250_a() {
        return this.entity.func_70681_au().nextFloat() < 0.02F;
    }

    public boolean func_75253_b() {
        return this.idleTime >= 0;
    }

    public void func_75249_e() {
        // Head snaps to within 90 degrees of the body; Minecraft turns it gradually toward any
        // direction.
        this.yaw = this.entity.field_70177_z + (this.entity.func_70681_au().nextFloat() - 0.5F) * 180.0F;
        this.idleTime = 20 + this.entity.func_70681_au().nextInt(20);
    }

    public void func_75246_d() {
        --this.idleTime;
        this.entity.field_70759_as = this.yaw;
    }
}
