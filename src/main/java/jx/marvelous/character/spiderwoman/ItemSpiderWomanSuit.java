/*
 * Defines the spider woman suit, which keeps per-ability cooldown counters and a venom stream tick
 * counter in the item's NBT and maps the basic attack and five ability slots to the attacks below.
 * Each attack reads the worn suit's tags, acts only once its cooldown counter has reached the
 * threshold set in the constructor, then resets that counter to 0. Ability five starts the venom
 * stream by zeroing its counter, and the armor tick then fires a beam every tick until the counter
 * reaches 60, blocking the other attacks meanwhile. At max rank, damaging attacks double against
 * targets already under the field_76421_d potion effect.
 */
package jx.marvelous.character.spiderwoman;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketBeamParticle;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemSpiderWomanSuit extends ItemBaseSuit {

    /**
     * NBT key for the venom stream tick counter. Values below venomStreamDuration mean the stream
     * is running.
     */
    public static final String venomStreamNBT = "VenomStream";
    /**
     * 60 ticks, 3 seconds at 20 ticks per second. It is also the value a new suit starts with, so
     * the stream stays off until ability five resets it.
     */
    public static final int venomStreamDuration = 3 * 20;

    public ItemSpiderWomanSuit(String unlocalizedName) {
        super(unlocalizedName);
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(Marvelous.tabMarvelous);
        this.func_111206_d("Marvelous" + ":" + unlocalizedName);

        // Cooldown thresholds in ticks, compared with the AbilityNCooldown tags, e.g. 4 * 20 = 80
        // ticks is 4 seconds for ability one.
        this.ability1CD = 4 * 20;
        this.ability2CD = 7 * 20;
        this.ability3CD = 10 * 20;
        this.ability4CD = 6 * 20;
        this.ability5CD = 15 * 20;
        this.baseStats = BaseStats.spider_woman;
    }

    // ------------------------------------------- NBT SETUP METHODS ----------------------------------------------------

    @Override
    public int movementMode(EntityPlayer player) {
        return 2;
    }

    @Override
    public void setTags(ItemStack itemstack, World world) {
        // Only an untagged stack is initialized, so existing counters survive every later call.
        // The venom stream counter starts at its duration, so the stream begins inactive.
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74768_a(venomStreamNBT, venomStreamDuration);
        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isHeld) {
        // Tags are also ensured on inventory ticks, so a suit that was never worn already has its
        // NBT before any ability reads it.
        this.setTags(itemstack, world);
        super.func_77663_a(itemstack, world, entity, slot, isHeld);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
        this.setTags(itemstack, world);
        super.onArmorTick(world, player, itemstack);
        ItemStack suit = PlayerUtils.wornSuit(player);

        // Read here and written back below, so one armor tick advances the counter by at most one.
        int venomStream = itemstack.func_77978_p().func_74762_e(venomStreamNBT);

        if (suit != null && suit.func_77973_b() instanceof ItemSpiderWomanSuit) {
            // Skipped when field_72995_K is set. The counter climbs from 0 to 60, so after ability
            // five the beam fires on 60 ticks and deals damage at counts 0, 10, 20, 30, 40 and 50,
            // six hits in all.
            if (!world.field_72995_K && venomStream < 60) {
                this.venomStream(player, venomStream % 10 == 0);
                venomStream++;
            }

            itemstack.func_77978_p().func_74768_a(venomStreamNBT, venomStream);
        }
    }

    /**
     * Active while the worn suit's counter is below venomStreamDuration. It returns false when no
     * suit is worn or it has no tags yet, so an untagged suit never blocks attacks.
     */
    public boolean isVenomStreamActive(EntityPlayer player) {
        boolean active = false;
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int venomStream = suit.func_77978_p().func_74762_e(venomStreamNBT);
            active = venomStream < venomStreamDuration;
        }

        return active;
    }

    // ---------------------------------------- ATTACKS AND ABILITY METHODS ---------------------------------------------------

    @Override
    public void basicAttack(EntityPlayer player) {
        // Every attack slot except ability five is ignored during an active venom stream, and the
        // input is dropped rather than queued.
        if (!this.isVenomStreamActive(player)) this.spiderBite(player);
    }

    @Override
    public void abilityOne(EntityPlayer player) {
        if (!this.isVenomStreamActive(player)) this.venomBlast(player);
    }

    @Override
    public void abilityTwo(EntityPlayer player) {
        if (!this.isVenomStreamActive(player)) this.fearPheromones(player);
    }

    @Override
    public void abilityThree(EntityPlayer player) {
        if (!this.isVenomStreamActive(player)) this.bioElectricSnare(player);
    }

    @Override
    public void abilityFour(EntityPlayer player) {
        if (!this.isVenomStreamActive(player)) this.venomSurge(player);
    }

    @Override
    public void abilityFive(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int venomStreamCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");

            // Needs the counter at 15 * 20 = 300 ticks and no stream already running. Zeroing the
            // venom stream counter is what starts the stream in onArmorTick, and the cooldown
            // restarts at the same moment.
            if (venomStreamCD >= ability5CD && !this.isVenomStreamActive(player)) {
                Marvelous.proxy.playSound(player, "marvelous:spider_woman_venom_stream", 1.F, 1.F);
                suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
                suit.func_77978_p().func_74768_a(venomStreamNBT, 0);
            }
        }
    }


    // ---------------------------------------- ATTACKS METHODS ---------------------------------------------------
    public void spiderBite(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int spiderBiteCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");

            // The threshold here is the suit's attack speed instead of a fixed cooldown field.
            if (spiderBiteCD >= this.getAttackSpeed(player, suit)) {
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, 2.5D, 0.0F);
                float damage = this.getPhysicalDamage(player, suit);
                // Physical damage is divided by 3, e.g. 9 becomes 3, or 18 / 3 = 6 when doubled at
                // max rank.
                float damageModifier = 3.F;

                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    if (targetEntity instanceof EntityLivingBase) {
                        EntityLivingBase living = (EntityLivingBase) targetEntity;

                        // 10% chance to apply the effect for 40 ticks at amplifier 2. It is
                        // applied before the max rank check below, so the bite that applies it is
                        // already doubled.
                        if (random.nextFloat() < 0.10F) {
                            living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 2 * 20, 2, true));
                            player.field_70170_p.func_72956_a(player, "marvelous:spider_woman_venom_punch", 1.F, 1.F);
                        }

                        if (this.isMaxRank(suit) && living.func_70644_a(Potion.field_76421_d)) damage *= 2.F;
                    }

                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
                }

                // The swing and the cooldown reset happen even when no valid target was hit.
                MarvelousUtils.swingFist(player);
                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
            }
        }
    }

    // ---------------------------------------- ABILITY METHODS ---------------------------------------------------
    public void venomBlast(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int widowsBiteCooldown = suit.func_77978_p().func_74762_e("Ability1Cooldown");

            if (widowsBiteCooldown >= this.ability1CD) {
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, this.getRange(player, suit), 0.0F);
                float damage = this.getAdjustedEnergyDamage(player, suit, 1.2F);

                // The beam, sound, damage and cooldown reset all need a valid target, so a miss
                // leaves the ability ready.
                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    // The beam packet goes to players within 32 blocks of the caster in the same
                    // dimension.
                    MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 24, 4, 70.F, 210.F, 20.F, this.getRange(player, suit), 0.F, false, false, false),
                            new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.D));
                    player.field_70170_p.func_72956_a(player, "marvelous:spider_woman_venom_blast", 1.F, 1.F);

                    if (targetEntity instanceof EntityLivingBase) {
                        EntityLivingBase living = (EntityLivingBase) targetEntity;
                        // e.g. an adjusted damage of 5 becomes 10 at max rank against a target
                        // already under field_76421_d.
                        if (this.isMaxRank(suit) && living.func_70644_a(Potion.field_76421_d)) damage = damage * 2.F;
                    }

                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);
                    suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
                }
            }
        }
    }

    public void fearPheromones(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int fearPheromonesCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");

            if (fearPheromonesCD >= this.ability2CD) {
                player.field_70170_p.func_72956_a(player, "marvelous:spider_woman_fear", 1.F, 1.F);

                // Half the suit's range, used as a box expansion on all three axes, e.g. range 10
                // extends the player's box 5 blocks each way.
                double range = this.getRange(player, suit) / 2.0F;
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
                List<EntityLivingBase> entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

                if (!entities.isEmpty()) {
                    for (EntityLivingBase entity : entities) {
                        if (MarvelousUtils.isValidTarget(player, entity)) {
                            // Each valid target gets field_76421_d for 80 ticks and vulnerability
                            // for 40 ticks. The cooldown below resets even when nobody was caught.
                            entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 4 * 20, 0, true));
                            entity.func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H, 2 * 20, 0, true));
                        }
                    }
                }

                suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
            }
        }
    }

    public void bioElectricSnare(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int bioElectricSnareCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");

            // Also requires the player's field_70122_E flag, otherwise the cast is dropped without
            // resetting the cooldown.
            if (bioElectricSnareCD >= this.ability3CD && player.field_70122_E) {
                // Field at the player's position lasting 80 ticks with radius 4. Its per-hit
                // damage is 0.4 of the adjusted energy damage, which the snare applies on every
                // tenth tick of its age.
                EntityBioElectricSnare bioElectricSnare = new EntityBioElectricSnare(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 4 * 20, 4.D, this.getAdjustedEnergyDamage(player, suit, 0.4F));
                player.field_70170_p.func_72838_d(bioElectricSnare);
                // The sound is played at the snare entity, not at the player.
                player.field_70170_p.func_72956_a(bioElectricSnare, "marvelous:spider_woman_bio_electric_snare", 1.F, 1.F);

                suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
            }
        }
    }

    public void venomSurge(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int venomSurgeCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");

            if (venomSurgeCD >= this.ability4CD) {
                // A 10 tick companion that follows the player. It is placed at the player before
                // spawning so its first frame starts there.
                EntityVenomSurge venomSurge = new EntityVenomSurge(player.field_70170_p, player, 10);
                venomSurge.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(venomSurge);
                player.field_70170_p.func_72956_a(player, "marvelous:spider_woman_venom_surge", 1.F, 1.F);

                // The box grows 3.5 blocks horizontally but only 0.5 vertically, so targets well
                // above or below the player are missed.
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(3.5D, 0.5D, 3.5D);
                List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
                float damage = this.getAdjustedEnergyDamage(player, suit, 1.5F);

                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        if (MarvelousUtils.isValidTarget(player, entity)) {
                            // A per-target copy, so doubling for one target does not carry over to
                            // the rest of the loop.
                            float entityDamage = damage;
                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase living = (EntityLivingBase) entity;
                                // Every valid living target is stunned for 40 ticks before taking
                                // damage.
                                living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 2 * 20, 0, true));
                                if (this.isMaxRank(suit) && living.func_70644_a(Potion.field_76421_d)) entityDamage = damage * 2.F;
                            }

                            entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), entityDamage);
                        }
                    }
                }

                suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
            }
        }
    }


    /**
     * Called once per armor tick while the stream runs. The beam is sent on every call, but damage
     * lands only when dealDamage is true.
     */
    public void venomStream(EntityPlayer player, boolean dealDamage) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        // Checks only that a suit is worn, not that it has tags.
        if (suit != null) {
            MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 24, 4, 70.F, 210.F, 20.F, this.getRange(player, suit), 0.F, false, true, false),
                    new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32.D));

            Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0.0D, this.getRange(player, suit), 0.0F);
            // 1.4 of the adjusted energy damage per hit, doubled at max rank against a target
            // under field_76421_d.
            float damage = this.getAdjustedEnergyDamage(player, suit, 1.4F);

            if (dealDamage && MarvelousUtils.isValidTarget(player, targetEntity)) {
                if (targetEntity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) targetEntity;
                    if (this.isMaxRank(suit) && living.func_70644_a(Potion.field_76421_d)) damage = damage * 2.F;
                }

                targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage);
            }
        }
    }
}
