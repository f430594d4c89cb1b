/*
 * Implements a Storm armour suit whose five ability hooks and basic attack each fire only when the
 * matching cooldown counter in the worn suit's tag data has reached its threshold, and most of
 * them reset that counter to zero once they act. Lightning Conduit is driven by an integer counter
 * in the same tag data. abilityFive sets it to zero, and onArmorTick on the server raises it by
 * one per tick until it reaches lightningConduitDuration, striking the nearest target every 20
 * ticks on the way. Rain clouds are spawned on attackers by onAttacked at max rank, and
 * hasRainCloud finds them to boost damage in thunderstruck, lightningBlast, the chain lightning
 * and the conduit bolts.
 */
package jx.marvelous.character.storm;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityMarvelousLightningBolt;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketBeamParticle;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemStormSuit extends ItemBaseSuit {

    /**
     * Tag key for the conduit counter; any value below lightningConduitDuration means the conduit
     * is running, and a value of lightningConduitDuration or more means it is idle.
     */
    public static final String lightningConduitNBT = "LightningConduit";
    public static final int lightningConduitDuration = 200;

    public ItemStormSuit(String unlocalizedName) {
        super(unlocalizedName);
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(Marvelous.tabMarvelous);
        this.func_111206_d("Marvelous:" + unlocalizedName);

        // Thresholds that the Ability1Cooldown to Ability5Cooldown counters in the suit's tag data
        // must reach before each ability may fire.
        this.ability1CD = 80;
        this.ability2CD = 180;
        this.ability3CD = 140;
        this.ability4CD = 400;
        this.ability5CD = 300;

        this.baseStats = BaseStats.storm;
    }

    public boolean hasCape() {
        return true;
    }

    public int movementMode(EntityPlayer player) {
        return 1;
    }

    /**
     * Only seeds tags on a stack that has none yet. The conduit counter starts at its duration, so
     * a fresh suit begins idle; a missing key would read as 0 and the conduit would start striking
     * at once.
     */
    public void setTags(ItemStack itemstack, World world) {
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74768_a(lightningConduitNBT, lightningConduitDuration);
        }
    }

    /**
     * Ensures tags exist before the base inventory tick runs, since later code reads them without
     * checking.
     */
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
        this.setTags(itemstack, world);
        super.func_77663_a(itemstack, world, entity, slot, selected);
    }

    /**
     * Runs each tick while worn. Tags are seeded first because the tag compound is read straight
     * afterwards with no null check.
     */
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
        this.setTags(itemstack, world);
        super.onArmorTick(world, player, itemstack);

        ItemStack suit = PlayerUtils.wornSuit(player);
        int lightningConduit = itemstack.func_77978_p().func_74762_e(lightningConduitNBT);

        // The counter is read from the ticking stack but only advanced when the worn suit is a
        // Storm suit.
        if (suit != null && suit.func_77973_b() instanceof ItemStormSuit) {
            if (!world.field_72995_K) {
                // Example: after abilityFive sets the counter to 0, strikes land at 0, 20, up to
                // 180, ten in all, and the counter then stops at 200.
                if (lightningConduit < lightningConduitDuration) {
                    // While active, strike the nearest target once every 20 ticks
                    if ((lightningConduit % 20) == 0) {
                        lightningConduit(player);
                    }
                    lightningConduit++;
                }
            }
            // Clears fall distance every tick on both sides while the suit is worn, so the wearer
            // takes no fall damage.
            player.field_70143_R = 0;
            // Written back every tick; on the client the counter is left unchanged, so the same
            // value is stored again.
            itemstack.func_77978_p().func_74768_a(lightningConduitNBT, lightningConduit);
        }
    }

    public boolean isLightningConduitActive(EntityPlayer player) {
        boolean active = false;
        ItemStack suit = PlayerUtils.wornSuit(player);

        // Returns false when no suit is worn or it has no tags yet.
        if (suit != null && suit.func_77942_o()) {
            int lightningConduit = suit.func_77978_p().func_74762_e(lightningConduitNBT);

            active = lightningConduit < lightningConduitDuration;
        }
        return active;
    }

    public boolean hasRainCloud(EntityLivingBase target, EntityPlayer player) {
        boolean active = false;
        // Searches the target's bounding box grown by 5 on each axis, and matches only clouds that
        // are on this target and owned by this player.
        AxisAlignedBB searchBox = target.field_70121_D.func_72314_b(5d, 5d, 5d);
        List<EntityRainCloud> entities = player.field_70170_p.func_72872_a(EntityRainCloud.class, searchBox);

        if (!entities.isEmpty()) {
            for (EntityRainCloud entity : entities) {
                if (entity != null) {
                    if (entity.getTarget().equals(target) && entity.getOwner().equals(player)) {
                        active = true;
                    }
                }
            }
        }
        return active;
    }

    /**
     * Each ability hook delegates to one named move, which does its own cooldown check.
     */
    public void basicAttack(EntityPlayer player) {
        this.thunderstruck(player);
    }

    public void abilityOne(EntityPlayer player) {
        this.lightningBlast(player);
    }

    public void abilityTwo(EntityPlayer player) {
        this.blanketOfFog(player);
    }

    public void abilityThree(EntityPlayer player) {
        this.hailWarning(player);
    }

    public void abilityFour(EntityPlayer player) {
        this.reapTheWhirlwind(player);
    }

    public void abilityFive(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int lightningConduitCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
            // Starts the conduit only if the cooldown is ready and it is not already running. Both
            // counters are zeroed together; a press while it is still running changes nothing.
            if (lightningConduitCD >= ability5CD) {
                if (!this.isLightningConduitActive(player)) {
                    suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
                    suit.func_77978_p().func_74768_a(lightningConduitNBT, 0);
                }
            }

        }

    }

    public void thunderstruck(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int thunderstruckCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
            // The basic attack is paced by attack speed rather than by a fixed threshold, and it
            // reaches only 2.5 blocks.
            if (thunderstruckCD >= this.getAttackSpeed(player, suit)) {
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0f);
                float damage = this.getPhysicalDamage(player, suit);
                // Physical damage is divided by 4, or in effect by 2 with a rain cloud. Example:
                // physical 8 deals 2, or 4 if the target has a cloud.
                float damageModifier = 4f;

                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    if (targetEntity instanceof EntityLivingBase) {
                        EntityLivingBase living = (EntityLivingBase) targetEntity;

                        if (this.hasRainCloud(living, player)) {
                            damage *= 2f;
                        }
                        // 10% chance of chain lightning. Every valid living entity within 5 of the
                        // target, the target included since its own box lies in the search box,
                        // has a 75% chance to take energy damage at a 0.85 multiplier, or 1.7 if
                        // it has a rain cloud.
                        if (random.nextFloat() < 0.1f) {
                            boolean playSound = false;
                            AxisAlignedBB searchBox = living.field_70121_D.func_72314_b(5d, 5d, 5d);
                            List<EntityLivingBase> entities = living.field_70170_p.func_72872_a(EntityLivingBase.class, searchBox);
                            if (!entities.isEmpty()) {
                                for (EntityLivingBase entity : entities) {
                                    if (MarvelousUtils.isValidTarget(player, entity)) {
                                        if (random.nextFloat() < 0.75f) {
                                            playSound = true;
                                            entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), this.hasRainCloud(entity, player) ? (float) this.getAdjustedEnergyDamage(player, suit, 1.7f) : this.getAdjustedEnergyDamage(player, suit, 0.85f));
                                            Marvelous.proxy.lightningFX2(living.field_70170_p, living, entity.field_70165_t, entity.field_70163_u + (entity.field_70131_O / 2f), entity.field_70161_v, 205f, 255f, 255f, 4f, 1.5D, false);
                                        }
                                    }
                                }
                            }
                            // The blast sound plays at most once per chain, however many entities
                            // were struck.
                            if (playSound) {
                                player.field_70170_p.func_72956_a(player, "marvelous:storm_lightning_blast", 0.5f, 1.5f);
                            }
                        }
                    }
                    // The base melee hit lands on any valid target, living or not.
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
                }
                // Swing and cooldown reset happen even when nothing was hit, so a miss still
                // spends the basic attack.
                MarvelousUtils.swingFist(player);
                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
            }
        }
    }

    public void lightningBlast(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int lightningBlastCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
            if (lightningBlastCD >= this.ability1CD) {
                // A beam out to getRange. Damage is energy at a 1.5 multiplier, raised to 2.25
                // against a target with a rain cloud.
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, this.getRange(player, suit), 0f);
                float damage = this.getAdjustedEnergyDamage(player, suit, 1.5f);

                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    // The beam particle is sent to players within 32 blocks in the player's
                    // dimension.
                    MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 4, 5, 205f, 255f, 255f, this.getRange(player, suit), 3.0f, true, false, false), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));
                    player.field_70170_p.func_72956_a(player, "marvelous:storm_lightning_blast", 1f, 1f);

                    if (targetEntity instanceof EntityLivingBase) {
                        EntityLivingBase living = (EntityLivingBase) targetEntity;
                        // 35% chance to stun the target for 40 ticks.
                        if (random.nextFloat() < 0.35f) {
                            living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0));
                        }
                        if (this.hasRainCloud(living, player)) {
                            damage *= 1.5f;
                        }

                    }
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);
                    // The cooldown resets only inside the valid-target branch, so a miss leaves
                    // the ability ready.
                    suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
                }
            }
        }
    }

    public void blanketOfFog(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int blanketOfFogCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
            // Spawns the fog at the player's position and always consumes the cooldown once it is
            // ready.
            if (blanketOfFogCD >= this.ability2CD) {
                EntityBlanketOfFog fogEntity = new EntityBlanketOfFog(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 160, 7d);
                player.field_70170_p.func_72838_d(fogEntity);

                player.field_70170_p.func_72956_a(player, "marvelous:storm_blanket_of_fog", 1f, 1f);
                suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
            }
        }
    }

    public void hailWarning(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hailWarningCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
            if (hailWarningCD >= this.ability3CD) {
                // Spawned 3.5 blocks above the player and turned to the player's head yaw; the
                // sound is played from the warning entity, not the player.
                EntityHailWarning warning = new EntityHailWarning(player.field_70170_p, player, player.field_70165_t, player.field_70163_u + 3.5d, player.field_70161_v, 100);
                warning.field_70177_z = player.field_70759_as;
                player.field_70170_p.func_72838_d(warning);

                player.field_70170_p.func_72956_a(warning, "marvelous:storm_hail_warning", 1f, 1f);
                suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
            }
        }
    }

    public void reapTheWhirlwind(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int reapTheWhirlwindCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
            if (reapTheWhirlwindCD >= this.ability4CD) {
                // i = 1..3 gives angles 120, 240 and 360, three whirlwinds spaced evenly around
                // the player, each dealing physical damage at a 1.2 multiplier.
                for (int i = 1; i <= 3; i++) {
                    double angle = 120d * i;
                    EntityWhirlwind whirlwind = new EntityWhirlwind(player.field_70170_p, player, angle, 8d, 5d, this.getAdjustedPhysicalDamage(player, suit, 1.2f), 200);
                    player.field_70170_p.func_72838_d(whirlwind);
                }
                // Reset before the sound; the whirlwinds are spawned whether or not anything is
                // nearby.
                suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
                Marvelous.proxy.playSound(player, "marvelous:storm_whirlwind", 1f, 1f);
            }
        }
    }

    public void lightningConduit(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null) {
            // Looks for a target within twice the suit's range, excluding the player.
            Entity nearest = MarvelousUtils.getClosestEntity(player, this.getRange(player, suit) * 2f, player);

            if (MarvelousUtils.isValidTarget(player, nearest)) {
                EntityLivingBase living = (EntityLivingBase) nearest;
                // Energy damage at a 1.5 multiplier, or 1.8 against a target with a rain cloud,
                // carried by the bolt rather than applied here.
                float damage = this.hasRainCloud(living, player) ? (float) this.getAdjustedEnergyDamage(player, suit, 1.8f) : this.getAdjustedEnergyDamage(player, suit, 1.5f);

                // The bolt is added as a weather effect at the target's feet.
                player.field_70170_p.func_72942_c(new EntityMarvelousLightningBolt(player.field_70170_p, player, living.field_70165_t, living.field_70163_u, living.field_70161_v, damage));
            }
        }
    }

    public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null) {
            // Only max-rank suits react. Each qualifying hit spawns a new cloud on the attacker
            // owned by the player, so repeated hits can stack clouds.
            if (this.isMaxRank(suit) && MarvelousUtils.isValidTarget(player, attacker)) {
                EntityRainCloud rainCloud = new EntityRainCloud(player.field_70170_p, player, attacker, 200);
                player.field_70170_p.func_72838_d(rainCloud);
            }
        }
    }

    public void onLanding(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            player.field_70170_p.func_72956_a(player, "marvelous:storm_flight_land", 1f, 1f);
        }
    }

    public void jumpToggle(EntityPlayer player) {
        // The base toggle runs first, so the Flying flag read below already holds the new state.
        super.jumpToggle(player);
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            boolean flying = suit.func_77978_p().func_74767_n("Flying");

            // Sounds play only on the server: take-off plus a quieter loop when flight starts, the
            // landing sound when it ends.
            if (!player.field_70170_p.field_72995_K) {

                if (flying) {
                    player.field_70170_p.func_72956_a(player, "marvelous:storm_flight_take_off", 1f, 1f);
                    Marvelous.proxy.playSound(player, "marvelous:storm_flight_loop", 0.5f, 1f);
                }
                else {
                    player.field_70170_p.func_72956_a(player, "marvelous:storm_flight_land", 1f, 1f);
                }
            }
        }
    }
}
