/*
 * Implements the Wolverine suit: a basic attack, five abilities, and stat boosts during Berserker
 * Rage. Its state lives in the suit's tag. Cooldown values (BasicAttackCooldown, Ability1Cooldown
 * to Ability5Cooldown) must be at or above a threshold for an ability to fire, and firing resets
 * them to 0. Two effect counters, AdamantiumAssault and BerserkerRage, mean active while below
 * their duration. Starting an effect sets its counter to 0; onArmorTick then counts it back up on
 * the server and fires adamantiumAssault every fifth tick of the assault. setTags must create the
 * tag before any of these reads.
 */
package jx.marvelous.character.wolverine;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityTag;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemWolverineSuit extends ItemBaseSuit {
    public static final String adamantiumAssaultNBT = "AdamantiumAssault";
    /**
     * With one hit every 5 ticks, this gives 12 hits, at counter values 0, 5, ..., 55.
     */
    public static final int adamantiumAssaultDuration = 60;
    public static final String berserkerRageNBT = "BerserkerRage";
    /**
     * berserkerRage will only restart once the counter has climbed back to this value.
     */
    public static final int berserkerRageDuration = 400;

    public ItemWolverineSuit(String str){
        super(str);
        this.func_77655_b(str);
        this.func_77637_a(Marvelous.tabMarvelous);
        this.func_111206_d("Marvelous:" + str);
        // Thresholds for the Ability1Cooldown to Ability5Cooldown tag values, used in order by
        // eviscerate, acuteSenses, cycloneSlash, abilityFour and berserkerRage.
        this.ability1CD = 120;
        this.ability2CD = 80;
        this.ability3CD = 240;
        this.ability4CD = 400;
        this.ability5CD = 300;
        this.baseStats = BaseStats.wolverine;
    }

    /**
     * Rage halves the value and truncates it, so 15 becomes 7; since sharpClaws needs
     * BasicAttackCooldown to reach this value, basic attacks come about twice as often.
     */
    public int getAttackSpeed(EntityPlayer player, ItemStack suit){
        if(isBerserkerRageActive(player))
            return (int)(super.getAttackSpeed(player, suit) * 0.5F);
        return super.getAttackSpeed(player, suit);
    }

    /**
     * Rage multiplies the value by 1.5 and truncates it, so 7 becomes 10.
     */
    public int getPhysicalDamage(EntityPlayer player, ItemStack suit){
        if(isBerserkerRageActive(player))
            return (int)(super.getPhysicalDamage(player, suit) * 1.5F);
        return super.getPhysicalDamage(player, suit);
    }


    /**
     * Rage multiplies the value by 1.4 and truncates it, so 10 becomes 14.
     */
    public int getMovementSpeed(EntityPlayer player, ItemStack suit){
        if(isBerserkerRageActive(player))
            return (int)(super.getMovementSpeed(player, suit) * 1.4F);
        return super.getMovementSpeed(player, suit);
    }

    public int movementMode(EntityPlayer player){return 2;}

    /**
     * The player is invincible for the full 400 ticks of rage, whatever the base class returns.
     */
    public boolean isInvincible(EntityPlayer player){
        if(isBerserkerRageActive(player))
            return true;
        return super.isInvincible(player);
    }

    public void setTags(ItemStack itemstack, World world){
        // Runs only for an untagged stack, so existing counters are never reset. Both counters
        // start at their durations, so neither effect is active on a new suit.
        if(!itemstack.func_77942_o()){
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74776_a("Height", 0.9F);
            itemstack.func_77978_p().func_74768_a(adamantiumAssaultNBT, adamantiumAssaultDuration);
            itemstack.func_77978_p().func_74768_a(berserkerRageNBT, berserkerRageDuration);
        }
    }

    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag){
        // Ensures the tag exists before the base class tick runs.
        setTags(itemstack, world);
        super.func_77663_a(itemstack, world, entity, i, flag);
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack suit){
        setTags(suit, world);
        super.onArmorTick(world, player, suit);

        // The counters are read from the stack passed in, but they only advance and get written
        // back when the worn suit is a Wolverine suit.
        ItemStack itemstack = PlayerUtils.wornSuit(player);
        int adamantiumAssault = suit.func_77978_p().func_74762_e(adamantiumAssaultNBT);
        int berserkerRage = suit.func_77978_p().func_74762_e(berserkerRageNBT);

        if(itemstack != null && itemstack.func_77973_b() instanceof ItemWolverineSuit){
            // Only the server advances the counters; on the client, the same values are written
            // back unchanged.
            if(!world.field_72995_K){
                if(adamantiumAssault < adamantiumAssaultDuration){
                    // Example: after abilityFour sets the counter to 0, hits fire on the ticks
                    // where it reads 0, 5, ..., 55, and the assault stops at 60.
                    if(adamantiumAssault % 5 == 0)
                        adamantiumAssault(player);
                    adamantiumAssault++;
                }
                if(berserkerRage < berserkerRageDuration)
                    berserkerRage++;
            }
            suit.func_77978_p().func_74768_a(adamantiumAssaultNBT, adamantiumAssault);
            suit.func_77978_p().func_74768_a(berserkerRageNBT, berserkerRage);
        }
    }

    /**
     * Returns true when an EntityWolverineCycloneSlash owned by this player lies within the
     * player's bounding box grown by 2.5 in each direction.
     */
    public boolean isCycloneSlashing(EntityPlayer player){
        AxisAlignedBB area = player.field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D);
        List<EntityWolverineCycloneSlash> entities = player.field_70170_p.func_72872_a(EntityWolverineCycloneSlash.class, area);
        if(!entities.isEmpty()){
            for(EntityWolverineCycloneSlash entity : entities){
                if(entity != null && entity.getOwner().equals(player))
                    return true;
            }
        }
        return false;
    }

    /**
     * The assault is active while the counter is below 60; having no worn suit or no tag reads as
     * inactive.
     */
    public boolean isAdamantiumAssaultActive(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int adamantiumAssault = suit.func_77978_p().func_74762_e(adamantiumAssaultNBT);
            return (adamantiumAssault < adamantiumAssaultDuration);
        }
        return false;
    }

    /**
     * Applies the same test for rage, against 400.
     */
    public boolean isBerserkerRageActive(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int berserkerRage = suit.func_77978_p().func_74762_e(berserkerRageNBT);
            return (berserkerRage < berserkerRageDuration);
        }
        return false;
    }

    /**
     * Looks for a type 0 EntityTag, the kind acuteSenses spawns, whose target and owner both
     * match. The search box is built from the target's bounds grown by 5, not from the player's.
     */
    public boolean isTargetMarked(EntityLivingBase target, EntityPlayer player){
        AxisAlignedBB area = target.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D);
        List<EntityTag> entities = player.field_70170_p.func_72872_a(EntityTag.class, area);

        if(!entities.isEmpty()){
            for(EntityTag et : entities){
                if(et != null && et.getTarget().equals(target) && et.getOwner().equals(player) && et.getType() == 0)
                    return true;
            }
        }

        return false;
    }

    public boolean isTargetBleeding(EntityLivingBase target){
        return target.func_82165_m(MarvelousPotion.potionBleed.field_76415_H);
    }

    /**
     * The basic attack and abilities one to three are all refused while a cyclone slash or an
     * adamantium assault is running.
     */
    public void basicAttack(EntityPlayer player){
        if(!isCycloneSlashing(player) && !isAdamantiumAssaultActive(player))
            sharpClaws(player);
    }

    public void abilityOne(EntityPlayer player){
        if(!isCycloneSlashing(player) && !isAdamantiumAssaultActive(player))
            eviscerate(player);
    }

    public void abilityTwo(EntityPlayer player){
        if(!isCycloneSlashing(player) && !isAdamantiumAssaultActive(player))
            acuteSenses(player);
    }

    public void abilityThree(EntityPlayer player){
        if(!isCycloneSlashing(player) && !isAdamantiumAssaultActive(player))
            cycloneSlash(player);
    }

    /**
     * Starting the assault sets its counter to 0, and the next server onArmorTick makes the first
     * hit.
     */
    public void abilityFour(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int adamantiumAssaultCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
            if(adamantiumAssaultCD >= ability4CD && !isCycloneSlashing(player) && !isAdamantiumAssaultActive(player)){
                player.field_70170_p.func_72956_a(player, "marvelous:wolverine_adamantium_assault", 1.0F, 1.0F);
                suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
                suit.func_77978_p().func_74768_a(adamantiumAssaultNBT, 0);
            }
        }
    }

    public void abilityFive(EntityPlayer player){
        // berserkerRage repeats this test as counter >= 400, and it also needs Ability5Cooldown to
        // reach 300.
        if(!isBerserkerRageActive(player))
            berserkerRage(player);
    }

    public void sharpClaws(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int sharpClawsCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
            // The attack rate is bounded by getAttackSpeed rather than by a fixed threshold field.
            if(sharpClawsCD >= getAttackSpeed(player, suit)){
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
                float damage = getPhysicalDamage(player, suit);
                // The final damage is divided by this value, so the basic attack deals a third of
                // the computed amount.
                float damageModifier = 3.0F;
                if(targetEntity != null && targetEntity != player && !MarvelousUtils.isAlly(player, targetEntity)){
                    if(targetEntity instanceof EntityLivingBase){
                        EntityLivingBase living = (EntityLivingBase)targetEntity;
                        // The order matters: first +0.2 for a mark, then the bleed roll, then
                        // doubling, then division. Example: 9 becomes 9.2, doubles to 18.4 on a
                        // bleeding target at max rank, and deals about 6.13.
                        if(isTargetMarked(living, player))
                            damage += 0.2F;

                        // A marked target always gets 40 ticks of bleed; any other target gets it
                        // with a 15% chance.
                        if(random.nextFloat() < 0.15F || isTargetMarked(living, player))
                            living.func_70690_d(new PotionEffect(MarvelousPotion.potionBleed.field_76415_H, 40, 0, true));

                        if(isMaxRank(suit) && isTargetBleeding(living))
                            damage *= 2.0F;
                    }
                    player.field_70170_p.func_72956_a(player, "marvelous:wolverine_slash", 1.0F, 1.0F);
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
                }
                // The swing and cooldown reset happen even with no valid target, so a miss still
                // spends the attack.
                MarvelousUtils.swingFist(player);
                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
            }
        }
    }

    public void eviscerate(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int eviscerateCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
            if(eviscerateCD >= ability1CD){
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
                // Damage is scaled by 1.2 and, unlike in sharpClaws, is not divided afterwards.
                float damage = getAdjustedPhysicalDamage(player, suit, 1.2F);
                if(targetEntity != null && targetEntity != player && !MarvelousUtils.isAlly(player, targetEntity)){
                    if(targetEntity instanceof EntityLivingBase){
                        EntityLivingBase living = (EntityLivingBase)targetEntity;
                        // Any living non-ally hit gets 60 ticks of vulnerability, applied before
                        // the bleed check.
                        living.func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H, 60, 0, true));
                        if(isMaxRank(suit) && isTargetBleeding(living))
                            damage *= 2.0F;
                    }
                    player.field_70170_p.func_72956_a(player, "marvelous:wolverine_eviscerate", 1.0F, 1.0F);
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);
                }
                MarvelousUtils.swingFist(player);
                suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
            }
        }
    }

    public void acuteSenses(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int acuteSensesCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
            if(acuteSensesCD >= ability2CD){
                // Marks every living non-ally within getRange that is not already marked; skipping
                // marked ones keeps tags from stacking on one target.
                double range = getRange(player, suit);
                AxisAlignedBB area = player.field_70121_D.func_72314_b(range, range, range);
                List<EntityLivingBase> list = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);
                if(!list.isEmpty()){
                    for(EntityLivingBase entity : list){
                        if(entity != null && entity != player && !MarvelousUtils.isAlly(player, entity) && !isTargetMarked(entity, player)){
                            // Type 0 is the kind isTargetMarked matches, which sharpClaws uses for
                            // its damage bonus and guaranteed bleed.
                            EntityTag tag = new EntityTag(player.field_70170_p, player, entity, 0, 5);
                            player.field_70170_p.func_72838_d(tag);
                        }
                    }
                }
                // The sound and cooldown reset happen even if nothing was in range.
                player.field_70170_p.func_72956_a(player, "marvelous:wolverine_acute_senses", 1.0F, 1.0F);
                suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
            }
        }
    }

    public void cycloneSlash(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int cycloneSlashCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
            if(cycloneSlashCD >= ability3CD){
                // Damage is 1.2 times physical damage, with a multiplier of 1.0; the slash then
                // handles its own hits and lifetime.
                EntityWolverineCycloneSlash cycloneSlash = new EntityWolverineCycloneSlash(player.field_70170_p, player, getAdjustedPhysicalDamage(player, suit, 1.2F), 1.0F);
                player.field_70170_p.func_72838_d(cycloneSlash);
                player.field_70170_p.func_72956_a(player, "marvelous:wolverine_cyclone_slash", 1.0F, 1.0F);
                suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
            }
        }
    }

    public void adamantiumAssault(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            boolean hit = false;
            // The box grows by 2 horizontally and only by 1 vertically around the player.
            AxisAlignedBB area = player.field_70121_D.func_72314_b(2.0D, 1.0D, 2.0D);
            List<Entity> list = player.field_70170_p.func_72872_a(EntityLivingBase.class, area);
            if(!list.isEmpty()){
                for(Entity entity : list){
                    if(entity != null && entity != player && !MarvelousUtils.isAlly(player, entity)){
                        Vec3 playerEyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
                        Vec3 entityPos = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + (double)entity.func_70042_X(), entity.field_70161_v);
                        Vec3 offset = playerEyes.func_72444_a(entityPos);
                        // This is the angle in radians between the look vector and the
                        // eye-to-target offset, from their dot product divided by the offset
                        // length. The cone below has a half-angle of 0.3π, about 54 degrees.
                        double angle = Math.acos(offset.func_72430_b(player.func_70040_Z()) / offset.func_72433_c());

                        // Damage is computed per entity, so doubling for one bleeding target does
                        // not carry over to the next.
                        float damage = getAdjustedPhysicalDamage(player, suit, 1.5F);

                        // only hit entities within a cone in front of the player's look direction
                        if(angle < 0.9424777960769379D){
                            hit = true;
                            if(isMaxRank(suit) && entity instanceof EntityLivingBase && isTargetBleeding((EntityLivingBase)entity))
                                damage *= 2.0F;
                            entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);
                        }
                    }
                }
            }
            // The swing happens on every pulse, but the slash sound plays only when at least one
            // entity was hit.
            MarvelousUtils.swingFist(player);
            if(hit)
                player.field_70170_p.func_72956_a(player, "marvelous:wolverine_slash", 1.0F, 0.8F);
        }
    }

    public void berserkerRage(EntityPlayer player){
        ItemStack suit = PlayerUtils.wornSuit(player);
        if(suit != null && suit.func_77942_o()){
            int berserkerRageCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
            int berserkerRage = suit.func_77978_p().func_74762_e(berserkerRageNBT);

            // Rage needs both the cooldown at 300 or more and the previous rage fully run out.
            if(berserkerRageCD >= ability5CD && berserkerRage >= berserkerRageDuration){
                player.field_70170_p.func_72956_a(player, "marvelous:wolverine_berserker_rage", 1.0F, 1.0F);
                suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
                // Zeroing the counter starts 400 ticks during which getAttackSpeed,
                // getPhysicalDamage, getMovementSpeed and isInvincible return their rage values.
                suit.func_77978_p().func_74768_a(berserkerRageNBT, 0);
            }
        }
    }
}
