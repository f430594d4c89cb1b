/*
 * Implements a suit whose abilities compare cooldown counters in the worn suit's NBT with
 * thresholds set in the constructor and reset them to 0 on use. Two more counters share that NBT.
 * HulkCharge is set to 0 by abilityThree and advanced on armor ticks until it reaches 40, driving
 * hulkCharge as it goes. HulkImmortal climbs to 6000 and is spent on resetEndurance when endurance
 * runs out at max rank. hulkCrush and hulkSmash spawn EntityHulkCrush and EntityHulkSmash on the
 * player, and isCrushing and isSmashing find them nearby to block movement and other abilities.
 */
package jx.marvelous.character.hulk;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityPuller;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticleAOE;
import jx.marvelous.player.AbilityHandler;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S12PacketEntityVelocity;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemHulkSuit
        extends ItemBaseSuit {

    // Charge variables
    private static final String hulkChargeNBT = "HulkCharge";
    /**
     * Length of a charge in armor ticks: HulkCharge runs from 0 up to this value, and isCharging
     * holds only while it is below it.
     */
    private static final int hulkChargeDuration = 40;

    // Immortal variables
    private static final String hulkImmortalNBT = "HulkImmortal";
    /**
     * Ticks needed to make the immortal restore ready again; a HulkImmortal value at or above this
     * counts as ready.
     */
    private static final int hulkImmortalCD = 6000;

    public ItemHulkSuit(String name) {
        super(name);
        this.func_77655_b(name);
        this.func_77637_a(Marvelous.tabMarvelous);
        this.func_111206_d("Marvelous:" + name);
        // Thresholds compared with the Ability1Cooldown to Ability5Cooldown counters in the suit
        // NBT; each ability resets its counter to 0 when it fires.
        this.ability1CD = 80;
        this.ability2CD = 200;
        this.ability3CD = 300;
        this.ability4CD = 400;
        this.ability5CD = 400;
        baseStats = BaseStats.hulk;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int x, int y) {
        // The extra icon is drawn only while the immortal restore is ready, and before the base
        // icons; its x offset is +5 when Marvelous.hudLeft is true and -123 otherwise.
        if (isImmortal(player)) {
            gui.minecraft.func_110434_K().func_110577_a(getAbilityIcons());
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Gui.func_146110_a(x + ((Marvelous.hudLeft == true) ? 5 : -123), y + 4, 80, 0, 16, 16, 112, 16);
        }

        super.renderAbilityIcons(player, gui, x, y);
    }

    @Override
    public int movementMode(EntityPlayer player) {
        return 5;
    }

    @Override
    public int blockMovement(EntityPlayer player) {
        // Charging is tested first, so it yields 1 even if a crush or smash entity is also nearby.
        if (isCharging(player)) {
            return 1;
        }

        if (isCrushing(player) || isSmashing(player)) {
            return 3;
        }

        return 0;
    }

    @Override
    public void setTags(ItemStack stack, World world) {
        // Defaults are written only when func_77942_o() is false; a charge value of 40 makes
        // isCharging false from the start, and an immortal value of 6000 makes the restore ready
        // at once.
        if (!stack.func_77942_o()) {
            super.setTags(stack, world);
            stack.func_77978_p().func_74776_a("Height", 1.3F);
            stack.func_77978_p().func_74776_a("Width", 1.5F);
            stack.func_77978_p().func_74768_a(hulkChargeNBT, hulkChargeDuration);
            stack.func_77978_p().func_74768_a(hulkImmortalNBT, hulkImmortalCD);
        }
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity player, int slot, boolean isCurrentItem) {
        setTags(stack, world);
        super.func_77663_a(stack, world, player, slot, isCurrentItem);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
        // Called before the counters are read so that a fresh stack has HulkCharge and
        // HulkImmortal before func_74762_e looks them up.
        setTags(stack, world);
        super.onArmorTick(world, player, stack);
        ItemStack suit = PlayerUtils.wornSuit(player);
        // The counters are copied to locals, changed below, and written back at the end; the
        // write-back happens only inside the ItemHulkSuit branch.
        int hulkCharge = stack.func_77978_p().func_74762_e(hulkChargeNBT);
        int hulkImmortal = stack.func_77978_p().func_74762_e(hulkImmortalNBT);

        if ((suit != null) && (suit.func_77973_b() instanceof ItemHulkSuit)) {
            // The counters advance only when world.field_72995_K is false; otherwise the unchanged
            // locals are stored again.
            if (!world.field_72995_K) {
                if (isCharging(player)) {
                    hulkCharge(player);
                    // hulkCharge reads the stored value before this increment, so a charge started
                    // at 0 runs on values 0 through 39 and stops once 40 is stored, which takes 40
                    // ticks.
                    ++hulkCharge;
                }

                // Immortal recharge
                if (hulkImmortal < hulkImmortalCD) {
                    // The sound plays on the tick that moves the counter from 5999 to 6000; after
                    // a reset to 0, the recharge takes 6000 ticks.
                    if (hulkImmortal == hulkImmortalCD - 1) {
                        player.field_70170_p.func_72956_a(player, "marvelous:hulk_immortal_recharged", 1, 1);
                    }

                    ++hulkImmortal;
                }

                // Restore endurance once it runs out, if at max rank and immortal is ready
                if (getCurrentEndurance(player) <= 0 && isMaxRank(suit) && hulkImmortal >= hulkImmortalCD) {
                    // The recharge step above runs first, so the tick that reaches 6000 can also
                    // spend it here if endurance is already at or below 0.
                    hulkImmortal = 0;
                    player.field_70170_p.func_72956_a(player, "marvelous:hulk_immortal", 1.0F, 1.0F);
                    resetEndurance(player);
                }
            }

            // Prevent fall damage
            player.field_70143_R = 0.0F;

            // Become invisible if using crush or smash
            if (isCrushing(player) || isSmashing(player))
                suit.func_77978_p().func_74757_a("Invisible", true);

            // These writes go to stack, the item being ticked, while Invisible is set on the suit
            // returned by PlayerUtils.wornSuit.
            stack.func_77978_p().func_74768_a(hulkChargeNBT, hulkCharge);
            stack.func_77978_p().func_74768_a(hulkImmortalNBT, hulkImmortal);
        }
    }

    public boolean isCharging(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkCharge = suit.func_77978_p().func_74762_e(hulkChargeNBT);
            // Example: abilityThree stores 0, so the value is 0 to 39 during the charge and this
            // returns true; the default of 40 gives false.
            return (hulkCharge < hulkChargeDuration);
        } else {
            return false;
        }
    }

    /*
    Check whether crush is active.
     */
    public boolean isCrushing(EntityPlayer player) {
        // The box reaches 2.5 beyond the player on every axis; hulkCrush places its
        // EntityHulkCrush at the player's position, so it is found here until that entity is
        // removed.
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
        List<EntityHulkCrush> entities = player.field_70170_p.func_72872_a(EntityHulkCrush.class, axisalignedbb);

        if (!entities.isEmpty()) {
            for (EntityHulkCrush entity : entities) {
                // Only entities owned by this player count, so another player's crush nearby does
                // not block this one.
                if (entity != null && entity.getOwner().equals(player)) {
                    return true;
                }
            }
        }

        return false;
    }

    /*
    Check whether smash is active.
     */
    public boolean isSmashing(EntityPlayer player) {
        // Same search as isCrushing, but for the EntityHulkSmash spawned by hulkSmash.
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
        List<EntityHulkSmash> entities = player.field_70170_p.func_72872_a(EntityHulkSmash.class, axisalignedbb);

        if (!entities.isEmpty()) {
            for (EntityHulkSmash entity : entities) {
                if (entity != null && entity.getOwner().equals(player)) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isImmortal(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkImmortal = suit.func_77978_p().func_74762_e(hulkImmortalNBT);
            // Uses the same threshold as the recharge in onArmorTick, so this turns true on the
            // tick the counter reaches 6000 and false when the restore resets it to 0.
            return (hulkImmortal >= hulkImmortalCD);
        } else {
            return false;
        }
    }

    @Override
    public void basicAttack(EntityPlayer player) {
        // Each attack and ability is refused while any charge, crush or smash is active, so none
        // of these can start on top of another.
        if (!isCharging(player) && !isCrushing(player) && !isSmashing(player))
            hulkPunch(player);
    }

    @Override
    public void abilityOne(EntityPlayer player) {
        if (!isCharging(player) && !isCrushing(player) && !isSmashing(player))
            hulkThrow(player);
    }

    @Override
    public void abilityTwo(EntityPlayer player) {
        if (!isCharging(player) && !isCrushing(player) && !isSmashing(player))
            hulkStomp(player);
    }

    /**
     * Starting a charge only resets counters; the movement and hits come from onArmorTick calling
     * hulkCharge while HulkCharge is below 40.
     */
    @Override
    public void abilityThree(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkChargeCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");

            if (hulkChargeCD >= ability3CD && !isCharging(player) && !isCrushing(player) && !isSmashing(player)) {
                player.field_70170_p.func_72956_a(player, "marvelous:hulk_charge", 0.5F, 1.0F);
                suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
                // Setting HulkCharge to 0 is what makes isCharging return true on the next check.
                suit.func_77978_p().func_74768_a(hulkChargeNBT, 0);
            }
        }
    }

    @Override
    public void abilityFour(EntityPlayer player) {
        if (!isCharging(player) && !isCrushing(player) && !isSmashing(player))
            hulkCrush(player);
    }

    @Override
    public void abilityFive(EntityPlayer player) {
        if (!isCharging(player) && !isCrushing(player) && !isSmashing(player))
            hulkSmash(player);
    }

    public void hulkPunch(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkPunchCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");

            // The punch counter is compared with getAttackSpeed rather than with a fixed
            // threshold.
            if (hulkPunchCD >= getAttackSpeed(player, suit)) {
                float damage = this.getPhysicalDamage(player, suit);
                // Each cone hit gets a third of the physical damage: 12.0 becomes 4.0.
                float damageModifier = 3.0F;

                // Small cone AOE attack
                AbilityHandler.coneAttack(player, 2.0, 1.0, 0.3F, damage / damageModifier);

                // Punch animation
                MarvelousUtils.swingFist(player);

                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
            }
        }
    }

    public void hulkThrow(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkThrowCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");

            if (hulkThrowCD >= ability1CD) {
                player.field_70170_p.func_72956_a(player, "marvelous:hulk_throw", 1.0F, 1.0F);
                // The boulder gets full physical damage and webSling false, so it uses 3.0 from
                // func_70182_d and plays the Hulk impact sound.
                EntityBoulder boulder = new EntityBoulder(player.field_70170_p, player, getPhysicalDamage(player, suit), false);
                player.field_70170_p.func_72838_d(boulder);

                // Punch animation
                MarvelousUtils.swingFist(player);

                suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
            }
        }
    }

    public void hulkStomp(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkStompCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");

            // The stomp also needs player.field_70122_E, as hulkSmash does and hulkCrush does not.
            if (hulkStompCD >= ability2CD && player.field_70122_E) {
                player.field_70170_p.func_72956_a(player, "marvelous:hulk_stomp", 1.0F, 1.0F);

                // Send particle packet
                int radius = (int) Math.floor(getRange(player, suit) / 2.0);
                // The particle packet goes to clients within 32 blocks of the player in the same
                // dimension; radius is floor(getRange / 2), so a range of 9 gives 4.
                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticleAOE(radius), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));

                // Stun and pull entities in AOE
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(radius, 1.0D, radius);
                // The box grows by radius horizontally and only by 1 vertically; valid targets
                // that are not living are found but skipped by the instanceof check.
                List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);

                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        if (MarvelousUtils.isValidTarget(player, entity)) {
                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase livingBase = (EntityLivingBase) entity;

                                // Stun effect
                                livingBase.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0, true));

                                // Puller entity
                                EntityPuller puller = new EntityPuller(player.field_70170_p, player, entity, 10);
                                // Each living target gets a 40-tick stun at amplifier 0 and its
                                // own EntityPuller, built with this player and the value 10.
                                player.field_70170_p.func_72838_d(puller);
                            }
                        }
                    }
                }

                // The counter is reset only on a successful stomp; a press off the ground leaves
                // it untouched.
                suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
            }
        }
    }

    /**
     * Runs on each armor tick of a charge; while field_70122_E is false it does nothing, though
     * the charge counter in onArmorTick still advances.
     */
    public void hulkCharge(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o() && player.field_70122_E) {
            float forwardSpeed = 0.04F * getMovementSpeed(player, suit);
            // Horizontal velocity comes from the yaw: with a movement speed of 10, forwardSpeed is
            // 0.4, so a yaw of 0 gives x 0 and z 0.4, and a yaw of 90 gives x -0.4 and z near 0.
            player.field_70159_w = -Math.sin((player.field_70177_z * 3.1415927F) / 180.0F) * forwardSpeed;
            player.field_70179_y = Math.cos((player.field_70177_z * 3.1415927F) / 180.0F) * forwardSpeed;

            if (player instanceof EntityPlayerMP) {
                EntityPlayerMP playerMP = (EntityPlayerMP) player;
                // A server player gets an S12PacketEntityVelocity with its new motion, so its
                // client applies the push as well.
                playerMP.field_71135_a.func_147359_a(new S12PacketEntityVelocity(playerMP.func_145782_y(), playerMP.field_70159_w, playerMP.field_70181_x, playerMP.field_70179_y));
            }

            // Check for collisions
            AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D);
            List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);

            if (!entities.isEmpty()) {
                for (Entity entity : entities) {
                    if (MarvelousUtils.isValidTarget(player, entity) && MarvelousUtils.isEntityInFront(entity, player, 0.0)) {
                        // The counter is read inside the loop, so on ticks where it is a multiple
                        // of 10 (0, 10, 20, 30) the impact sound plays once for each entity hit.
                        int hulkCharge = suit.func_77978_p().func_74762_e(hulkChargeNBT);

                        if (hulkCharge % 10 == 0) {
                            player.field_70170_p.func_72956_a(player, "marvelous:hulk_charge_impact", 1.0F, 1.0F);
                        }

                        // Damage is dealt on every tick of the charge to each valid target in
                        // front, at 1.2 times through getAdjustedPhysicalDamage.
                        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 1.2F));
                    }
                }
            }
        }
    }

    public void hulkCrush(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkCrushCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");

            // Unlike hulkStomp and hulkSmash, the crush has no field_70122_E requirement.
            if (hulkCrushCD >= ability4CD) {
                player.field_70170_p.func_72956_a(player, "marvelous:hulk_crush", 1.0F, 1.0F);

                // Stand-in entity
                EntityHulkCrush hulkCrush = new EntityHulkCrush(player.field_70170_p, player, 10);
                // The entity is placed at the player's position and rotation so that isCrushing
                // finds it within its 2.5 box.
                hulkCrush.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(hulkCrush);

                // Do damage to entities in AOE
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(8.0D, 0.0D, 8.0D);
                // The box grows by 8 horizontally and 0 vertically; targets are then filtered by
                // angle.
                List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);

                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        if (MarvelousUtils.isValidTarget(player, entity)) {
                            Vec3 playerEyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
                            Vec3 entityPos = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70042_X(), entity.field_70161_v);
                            Vec3 vec = playerEyes.func_72444_a(entityPos);
                            // The angle compares vec with player.func_70040_Z(); the division uses
                            // only the length of vec.
                            double angle = Math.acos(vec.func_72430_b(player.func_70040_Z()) / vec.func_72433_c());

                            // Roughly 72 degrees, in radians
                            if (angle < 1.2566370801612687D) {
                                // A func_70068_e(entity) value at or below 2.5 gets 1.8 times
                                // damage, and anything farther inside the cone gets 0.8 times; in
                                // both cases living targets are then knocked away with 3.0.
                                if (player.func_70068_e(entity) <= 2.5) {
                                    entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 1.8F));
                                } else {
                                    entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 0.8F));
                                }

                                if (entity instanceof EntityLivingBase) {
                                    EntityLivingBase livingBase = (EntityLivingBase) entity;
                                    MarvelousUtils.knockEntityAway(player, livingBase, 3.0D);
                                }
                            }
                        }
                    }
                }

                suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
            }
        }
    }

    public void hulkSmash(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);

        if (suit != null && suit.func_77942_o()) {
            int hulkSmashCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");

            // The smash requires field_70122_E; an airborne press does nothing and keeps the
            // cooldown counter.
            if (hulkSmashCD >= ability5CD && player.field_70122_E) {
                player.field_70170_p.func_72956_a(player, "marvelous:hulk_smash", 1.0F, 1.0F);

                // Stand-in entity
                EntityHulkSmash hulkSmash = new EntityHulkSmash(player.field_70170_p, player, 10);
                // The entity is positioned on the player so that isSmashing sees it, which blocks
                // movement through blockMovement and sets Invisible in onArmorTick.
                hulkSmash.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(hulkSmash);

                // Send particle packet
                int radius = (int) Math.floor(getRange(player, suit) / 2.0);
                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticleAOE(radius), new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32));

                // Do damage to entities in AOE
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(radius, 1.0D, radius);
                // Uses the same radius and box as hulkStomp, but every valid target takes 2.5
                // times damage and living ones are knocked away with 2.0.
                List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);

                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        if (MarvelousUtils.isValidTarget(player, entity)) {
                            entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 2.5F));

                            if (entity instanceof EntityLivingBase) {
                                EntityLivingBase livingBase = (EntityLivingBase) entity;
                                MarvelousUtils.knockEntityAway(player, livingBase, 2.0D);
                            }
                        }
                    }
                }

                suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
            }
        }
    }
}
