// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AI task that looks at the closest entity of a class for a while, written from the mod's calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {

    private final EntityLiving entity;
    private final Class<?> watchedClass;
    private final float maxDistance;
    private final float chance;
    private Entity closest;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<?> watchedClass, float maxDistance) {
        this(entity, watchedClass, maxDistance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entity, Class<?> watchedClass, float maxDistance, float chance) {
        this.entity = entity;
        this.watchedClass = watchedClass;
        this.maxDistance = maxDistance;
        this.chance = chance;
        this.func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (this.entity.func_70681_au().nextFloat() >= this.chance) {
            return false;
        }
        // Minecraft then overwrites the attack target with the nearest watched entity anyway.
        if (this.entity.func_70638_az() != null) {
            this.closest = this.entity.func_70638_az();
        } else {
            this.closest = EntityAITarget.nearest(this.entity, this.watchedClass, this.maxDistance, 3.0D);
        }
        return this.closest != null;
    }

    public boolean func_75253_b() {
        return this.closest.func_70089_S() && this.entity.func_70068_e(this.closest) <= this.maxDistance * this.maxDistance && this.lookTime > 0;
    }

    public void func_75249_e() {
        this.lookTime = 40 + this.entity.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.closest = null;
    }

    public void func_75246_d() {
        // Minecraft points the look helper at the entity's eyes instead of calling faceEntity.
        this.entity.func_70625_a(this.closest, 10.0F, 40.0F);
        --this.lookTime;
    }
}
