/*
 * Applies area damage and spawns entities around a player, acting directly on the player's world;
 * only the static coneAttack and spawnEntity have bodies. coneAttack gathers entities near the
 * player and filters them through MarvelousUtils.isValidTarget. It damages those inside a cone
 * around the look direction with a MarvelousDamageSource built from the player.
 */
package jx.marvelous.player;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class AbilityHandler {
	
	public void rangedAttack(EntityPlayer player, double range) {
		
	}
	
	public void beamAttack(EntityPlayer player, double range, int beamType) {
		
	}
	
	public void projectileAttack(EntityPlayer player) {
		
	}
	
	/**
	 * fieldOfView is a fraction of π, because the computed angle is compared against fieldOfView *
	 * Math.PI radians. A value of 0.25 admits targets within 45 degrees of the look line, and 0.5
	 * admits anything up to 90 degrees off.
	 */
	public static void coneAttack(EntityPlayer player, double horizontalRange, double verticalRange, float fieldOfView, float damage) {
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(horizontalRange, verticalRange, horizontalRange);                
        List entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);

        if (!entities.isEmpty()) {
            Iterator iterator = entities.iterator();

            while (iterator.hasNext()) {
                Entity entity = (Entity)iterator.next();
                
                if (!MarvelousUtils.isValidTarget(player, entity))
                	continue;
                
                Vec3 playerLocation = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + (double)player.func_70047_e(), player.field_70161_v);
                Vec3 entityLocation = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + (double)entity.func_70042_X(), entity.field_70161_v);

                Vec3 playerToEntity = playerLocation.func_72444_a(entityLocation);

                // angle between the player's look direction and the direction to the entity
                double angleBetween = Math.acos(playerToEntity.func_72430_b(player.func_70040_Z()) / playerToEntity.func_72433_c());

                // If the target point coincides with the player's point, the length is zero and
                // the angle becomes NaN. This test then fails, so that entity takes no damage.
                if (angleBetween < fieldOfView * Math.PI) {
                    entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);
                }
            }
        }		
	}
	
	/**
	 * entityToSpawn serves only to get a name from EntityList, and a fresh entity of that name is
	 * built in the player's world. It is placed at the player's coordinates with a random yaw and
	 * zero pitch. If nothing can be built from the name, nothing is spawned.
	 */
	public static void spawnEntity(EntityPlayer player, Entity entityToSpawn) {
		String className = EntityList.func_75621_b(entityToSpawn);
        Entity entity = EntityList.func_75620_a(className, player.field_70170_p);

        if (entity != null) {
            entity.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v,
            		MathHelper.func_76142_g(player.field_70170_p.field_73012_v.nextFloat() * 360.0F), 0.0F);
            player.field_70170_p.func_72838_d(entity);
        }
	}
}
