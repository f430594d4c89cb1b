// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AI task that walks to a random nearby spot now and then, written from the mod's calls.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {

    private final EntityCreature entity;
    private final double speed;
    private double x, y, z;

    public EntityAIWander(EntityCreature entity, double speed) {
        this.entity = entity;
        this.speed = speed;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        Random rand = this.entity.func_70681_au();
        if (rand.nextInt(120) != 0) {
            return false;
        }
        // Minecraft instead uses RandomPositionGenerator: up to 7 blocks vertically, weighted by
        // path weight, within the home area.
        this.x = this.entity.field_70165_t + rand.nextInt(21) - 10;
        this.y = this.entity.field_70163_u + rand.nextInt(7) - 3;
        this.z = this.entity.field_70161_v + rand.nextInt(21) - 10;
        return true;
    }

    public boolean func_75253_b() {
        return !this.entity.func_70661_as().func_75500_f();
    }

    public void func_75249_e() {
        this.entity.func_70661_as().func_75492_a(this.x, this.y, this.z, this.speed);
    }
}
