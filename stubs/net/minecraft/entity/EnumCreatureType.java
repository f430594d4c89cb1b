// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the kinds of spawnable creatures, written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;

public enum EnumCreatureType {
    monster(IMob.class, 70),
    /**
     * Minecraft uses EntityAnimal, EntityAmbientCreature and EntityWaterMob for these three; this
     * stub uses EntityLiving.
     */
    creature(EntityLiving.class, 10),
    ambient(EntityLiving.class, 15),
    waterCreature(EntityLiving.class, 5);

    private final Class<?> creatureClass;
    private final int maxNumberOfCreature;

    EnumCreatureType(Class<?> creatureClass, int max) {
        this.creatureClass = creatureClass;
        this.maxNumberOfCreature = max;
    }

    public Class<?> func_75598_a() {                    // getCreatureClass
        return this.creatureClass;
    }

    public int func_75601_b() {                         // getMaxNumberOfCreature
        return this.maxNumberOfCreature;
    }
}
