/*
 * Implements a wearable Iron Man suit item whose ability state lives in its stack's NBT compound.
 * Two counters, "RepulsorBeam" and "Overcharge", count up once per armor tick (only when
 * world.field_72995_K is false) until they reach their durations of 100 and 200; any value below
 * the duration means the effect is running. Ability methods start an effect by writing 0 to its
 * counter, onArmorTick advances it, and the stat getters and ability gates read it. setTags must
 * run before the compound is read, so func_77663_a and onArmorTick call it first. Each ability
 * compares an "AbilityNCooldown" value with its abilityNCD threshold and writes 0 back when it
 * fires.
 */
package jx.marvelous.character.ironman;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.character.captainamerica.ItemCaptainAmericaShield;
import jx.marvelous.character.captainamerica.ItemCaptainAmericaSuit;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketBeamParticle;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemIronManSuit extends ItemBaseSuit
{
        /**
         * NBT key of the beam counter; onArmorTick advances it from 0 up to repulsorBeamDuration,
         * and abilityThree writes 0 to start a new beam.
         */
        public static final String repulsorBeamNBT = "RepulsorBeam";
        /** Number of ticks the repulsor beam lasts. */
        public static final int repulsorBeamDuration = 100;
        /**
         * NBT key of the overcharge counter; a value below overchargeDuration means the overcharge
         * window is open.
         */
        private static final String overchargeNBT = "Overcharge";
        /**
         * Length of the overcharge window: after overcharge() writes 0, onArmorTick raises the
         * counter by one per server tick until it stops at 200.
         */
        private static final int overchargeDuration = 200;

        public ItemIronManSuit(String unlocalizedName)
        {
                super(unlocalizedName);
                this.func_77655_b(unlocalizedName);
                this.func_77637_a(Marvelous.tabMarvelous);
                this.func_111206_d("Marvelous" + ":" + unlocalizedName);

                // Thresholds that the matching "Ability1Cooldown" to "Ability5Cooldown" values
                // must reach before each ability can fire again.
                ability1CD = 20;
                ability2CD = 180;
                ability3CD = 240;
                ability4CD = 120;
                ability5CD = 300;

                baseStats = BaseStats.iron_man;
        }

        @SideOnly(Side.CLIENT)
        @Override
        public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int posX, int posY)
        {
                // While overcharged, an extra 16x16 icon is drawn from u=80, v=0 of the 112x16
                // ability sheet, offset 5 or -123 horizontally depending on Marvelous.hudLeft,
                // before the base icons are drawn.
                if (isOvercharged(player))
                {
                        gui.minecraft.func_110434_K().func_110577_a(getAbilityIcons());
                        // Resets the GL color to opaque white so that no tint left by earlier
                        // drawing is applied to the icon.
                        GL11.glColor4f(1, 1, 1, 1);
                        Gui.func_146110_a(posX + (Marvelous.hudLeft ? 5 : -123), posY + 4, 80, 0, 16, 16, 112, 16);
                }
                super.renderAbilityIcons(player, gui, posX, posY);
        }

        @Override
        public int getAttackSpeed(EntityPlayer player, ItemStack suit)
        {
                // Every stat getter below follows one pattern: it reads the overcharge counter
                // from the passed stack, not the worn suit, and changes the base value only while
                // the counter is below 200; a stack without a compound falls through to the base
                // stat.
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                // Halving lowers the threshold that heavyHanded compares
                                // "BasicAttackCooldown" against, so basic attacks come ready
                                // sooner; integer division rounds down, e.g. 15 becomes 7.
                                return super.getAttackSpeed(player, suit) / 2;
                        }
                }
                return super.getAttackSpeed(player, suit);
        }

        @Override
        public int getPhysicalDamage(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                // Physical, energy, critical, brutal and movement values double
                                // during overcharge, e.g. 12 physical damage becomes 24.
                                return super.getPhysicalDamage(player, suit) * 2;
                        }
                }
                return super.getPhysicalDamage(player, suit);
        }

        @Override
        public int getEnergyDamage(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return super.getEnergyDamage(player, suit) * 2;
                        }
                }
                return super.getEnergyDamage(player, suit);
        }

        @Override
        public int getCriticalChance(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return super.getCriticalChance(player, suit) * 2;
                        }
                }
                return super.getCriticalChance(player, suit);
        }

        @Override
        public int getBrutalChance(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return super.getBrutalChance(player, suit) * 2;
                        }
                }
                return super.getBrutalChance(player, suit);
        }

        @Override
        public int getEndurance(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                // Endurance, regeneration, dodge and deflect all drop to 0 while
                                // overcharged, which goes with overcharge() writing 0 to
                                // "CurrentEndurance".
                                return 0;
                        }
                }
                return super.getEndurance(player, suit);
        }

        @Override
        public int getDefense(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                // Defense keeps a quarter of its base value, truncated toward zero
                                // by the int cast: 10 becomes (int)2.5 = 2, and 3 becomes 0.
                                return (int)(super.getDefense(player, suit) * 0.25F);
                        }
                }
                return super.getDefense(player, suit);
        }

        @Override
        public int getRegenerationRate(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return 0;
                        }
                }
                return super.getRegenerationRate(player, suit);
        }

        @Override
        public int getDodgeChance(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return 0;
                        }
                }
                return super.getDodgeChance(player, suit);
        }

        @Override
        public int getDeflectChance(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return 0;
                        }
                }
                return super.getDeflectChance(player, suit);
        }

        @Override
        public int getMovementSpeed(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                return super.getMovementSpeed(player, suit) * 2;
                        }
                }
                return super.getMovementSpeed(player, suit);
        }

        @Override
        public int getRange(EntityPlayer player, ItemStack suit)
        {
                if (suit != null && suit.func_77942_o())
                {
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (overcharge < overchargeDuration)
                        {
                                // Overcharge adds 5 to the range used by every beam's target
                                // lookup and particle length.
                                return super.getRange(player, suit) + 5;
                        }
                }
                return super.getRange(player, suit);
        }

        @Override
        public int movementMode(EntityPlayer player)
        {
                // Returns the same mode for every player, whatever the suit's state.
                return 1;
        }

        @Override
        public void setTags(ItemStack itemstack, World world)
        {
                // Runs only when func_77942_o reports no compound, so values already on the stack
                // are never reset by the per-tick calls.
                if (!itemstack.func_77942_o())
                {
                        super.setTags(itemstack, world);

                        itemstack.func_77978_p().func_74776_a("Height", 1.1F);
                        itemstack.func_77978_p().func_74776_a("Width", 1.1F);
                        // Both counters start at their durations, so a new suit begins with the
                        // beam and overcharge inactive rather than firing at once.
                        itemstack.func_77978_p().func_74768_a(repulsorBeamNBT, repulsorBeamDuration);
                        itemstack.func_77978_p().func_74768_a(overchargeNBT, overchargeDuration);
                }
        }

        @Override
        public void func_77663_a(ItemStack itemstack, World world, Entity entity, int itemSlot, boolean isCurrentItem)
        {
                // Called before super so the compound exists before any of this class's or the
                // base class's code reads it.
                setTags(itemstack, world);

                super.func_77663_a(itemstack, world, entity, itemSlot, isCurrentItem);
        }

        @Override
        public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
        {
                // Ensures the compound exists before the two counter reads below.
                setTags(itemstack, world);

                super.onArmorTick(world, player, itemstack);

                // The counters are read from the ticking stack, but ticking only goes on while
                // slot 2 of func_82169_q holds an Iron Man suit; otherwise the counters stay
                // frozen at their current values.
                ItemStack suit = player.func_82169_q(2);

                int repulsorBeam = itemstack.func_77978_p().func_74762_e(repulsorBeamNBT);
                int overcharge = itemstack.func_77978_p().func_74762_e(overchargeNBT);

                if (suit != null && suit.func_77973_b() instanceof ItemIronManSuit)
                {
                        // The counters only advance when world.field_72995_K is false; on the
                        // other side the writes below store back the values just read.
                        if (!world.field_72995_K)
                        {
                                if (repulsorBeam < repulsorBeamDuration)
                                {
                                        // Damage lands only on every tenth tick of the beam:
                                        // counter values 0, 10, 20 up to 90 give 10 damaging calls
                                        // out of 100, while the other 90 calls only send the beam
                                        // particles.
                                        repulsorBeam(player, repulsorBeam % 10 == 0);
                                        repulsorBeam++;
                                }
                                // The counter stops at 200, so it rests at the duration and
                                // isOvercharged stays false until overcharge() writes 0 again.
                                if (overcharge < overchargeDuration)
                                {
                                        overcharge++;
                                }
                        }
                        itemstack.func_77978_p().func_74768_a(repulsorBeamNBT, repulsorBeam);
                        itemstack.func_77978_p().func_74768_a(overchargeNBT, overcharge);
                }
        }

        /**
         * Checks if the repulsorBeam variable is less than 100, which is its max
         * value. If it is, it returns true, because the beam is still ticking
         * and should be active.
         */
        public boolean isRepulsorBeamActive(EntityPlayer player)
        {
                // Reads the suit that PlayerUtils.wornSuit returns, not a passed stack, and
                // returns false when there is no suit or no compound.
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int repulsorBeam = suit.func_77978_p().func_74762_e(repulsorBeamNBT);

                        return repulsorBeam < repulsorBeamDuration;
                }
                return false;
        }

        /**
         * Checks if the overcharged variable is less than 200, which is its max
         * value. If it is, it returns true, because the overcharge is still
         * ticking and should be active.
         */
        public boolean isOvercharged(EntityPlayer player)
        {
                // Like isRepulsorBeamActive, this checks the worn suit and returns false without a
                // suit or compound.
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int overcharged = suit.func_77978_p().func_74762_e(overchargeNBT);

                        return overcharged < overchargeDuration;
                }
                return false;
        }

        @Override
        public void basicAttack(EntityPlayer player)
        {
                // While the beam is running, the basic attack, abilities one, two and five are all
                // suppressed; only overcharge (ability four) is left ungated.
                if (!isRepulsorBeamActive(player))
                {
                        heavyHanded(player);
                }
        }

        @Override
        public void abilityOne(EntityPlayer player)
        {
                if (!isRepulsorBeamActive(player))
                {
                        repulsorBlast(player);
                }
        }

        @Override
        public void abilityTwo(EntityPlayer player)
        {
                if (!isRepulsorBeamActive(player))
                {
                        pulseBolt(player);
                }
        }

        @Override
        public void abilityThree(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int repulsorBeamCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        // The cooldown must have reached its threshold and no beam may already be
                        // running; otherwise the call does nothing and nothing is written.
                        if (repulsorBeamCD >= ability3CD)
                        {
                                if (!isRepulsorBeamActive(player))
                                {
                                        Marvelous.proxy.playSound(player, "marvelous:iron_man_repulsor_beam", 1.0F, 1.0F);

                                        repulsorBeamCD = 0;

                                        if (isMaxRank(suit))
                                        {
                                                // At max rank there is a chance to keep the cooldown
                                                // full so the ability is ready again at once: 50%
                                                // during overcharge, 20% otherwise; nextFloat
                                                // returns values from 0 inclusive to 1 exclusive, so
                                                // "<= 0.50F" succeeds about half the time.
                                                float chance = overcharge < overchargeDuration ? 0.50F : 0.20F;

                                                if (random.nextFloat() <= chance)
                                                {
                                                        repulsorBeamCD = ability3CD;
                                                }
                                        }

                                        suit.func_77978_p().func_74768_a("Ability3Cooldown", repulsorBeamCD);
                                        // Writing 0 starts the beam; from here on onArmorTick
                                        // drives it for 100 ticks through repulsorBeam, so this
                                        // method itself deals no damage.
                                        suit.func_77978_p().func_74768_a(repulsorBeamNBT, 0);
                                }
                        }
                }
        }

        @Override
        public void abilityFour(EntityPlayer player)
        {
                // Unlike the other abilities, overcharge is not blocked by a running beam, so it
                // can start mid-beam and raise the beam's range and damage.
                overcharge(player);
        }

        @Override
        public void abilityFive(EntityPlayer player)
        {
                if (!isRepulsorBeamActive(player))
                {
                        unibeam(player);
                }
        }

        public void heavyHanded(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int heavyHandedCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");

                        // A lower getAttackSpeed value means a shorter wait, so overcharge's
                        // halving roughly doubles the attack rate.
                        if (heavyHandedCD >= getAttackSpeed(player, suit))
                        {
                                // The melee lookup uses a fixed reach of 2.5, not getRange, so the
                                // overcharge range bonus does not apply here.
                                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0F);

                                // Damage is a third of physical damage; a 15% heavy hit adds 20%
                                // of physical damage on top, e.g. physical 30 gives 10, or 10 + 6
                                // = 16 on a heavy hit, and 20 or 32 while overcharged.
                                float damage = getPhysicalDamage(player, suit);
                                float damageModifier = 3;

                                float additionalDamage = 0;

                                if (MarvelousUtils.isValidTarget(player, targetEntity))
                                {
                                        if (random.nextFloat() < 0.15F)
                                        {
                                                additionalDamage = getPhysicalDamage(player, suit) * 0.2F;

                                                player.field_70170_p.func_72956_a(player, "marvelous:iron_man_heavy_hit", 1.0F, 1.0F);
                                        }

                                        // The amount passed is the float damage / damageModifier +
                                        // additionalDamage, so the division is not truncated.
                                        targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier + additionalDamage);
                                }

                                // The swing and the cooldown reset below happen even when no valid
                                // target was found, so a miss still uses up the attack.
                                MarvelousUtils.swingFist(player);

                                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
                        }
                }
        }

        public void repulsorBlast(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int repulsorBlastCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (repulsorBlastCD >= ability1CD)
                        {
                                // Target lookup and particle length share getRange, so
                                // overcharge's +5 lengthens both together.
                                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, getRange(player, suit), 0F);

                                // Particles go to every client within 32 blocks of the player in
                                // the player's dimension, whether or not anything is hit.
                                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 12, 0, 255, 250, 205, getRange(player, suit), 0, false, false, false),
                                        new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));

                                player.field_70170_p.func_72956_a(player, "marvelous:iron_man_repulsor_blast", 1.0F, 1.0F);

                                // Skips a missing target and the player itself, since
                                // getTargetEntity is given the player as its source.
                                if (targetEntity != null && targetEntity != player)
                                {
                                        // An allied player is never damaged directly; the blast
                                        // only goes on when that ally wears the Captain America
                                        // suit, holds the shield, passes func_71039_bw and passes
                                        // isEntityInFront, and in every other allied case it just
                                        // stops.
                                        if (targetEntity instanceof EntityPlayer && MarvelousUtils.isAlly(player, targetEntity))
                                        {
                                                EntityPlayer ally = (EntityPlayer) targetEntity;

                                                ItemStack allySuit = PlayerUtils.wornSuit(ally);

                                                if (allySuit != null && allySuit.func_77973_b() instanceof ItemCaptainAmericaSuit)
                                                {
                                                        if (ally.func_71045_bC() != null && ally.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield
                                                                && ally.func_71039_bw() && MarvelousUtils.isEntityInFront(player, ally, 0.0))
                                                        {
                                                                // The second target is looked up with the ally as
                                                                // the source entity, using the attacker's range, so
                                                                // the bounce reaches as far as the original shot.
                                                                Entity secondTarget = MarvelousUtils.getTargetEntity(targetEntity.field_70170_p, targetEntity, 0D, getRange(player, suit), 0F);

                                                                // The second particle packet starts at the ally, but
                                                                // its TargetPoint is still centered on the attacking
                                                                // player.
                                                                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle((EntityPlayer) targetEntity, 12, 0, 255, 250, 205,
                                                                        getRange(player, suit), 0, false, false, false),
                                                                        new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));

                                                                if (MarvelousUtils.isValidTarget(player, secondTarget))
                                                                {
                                                                        // A bounced blast uses a multiplier of 1.4 against
                                                                        // 1.2 for a direct hit, so bouncing off the shield
                                                                        // deals more damage.
                                                                        secondTarget.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player),
                                                                                getAdjustedEnergyDamage(player, suit, 1.4f));
                                                                }
                                                        }
                                                }
                                        }
                                        else if (MarvelousUtils.isValidTarget(player, targetEntity))
                                        {
                                                targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedEnergyDamage(player, suit, 1.2F));
                                        }
                                }
                                // The cooldown is reset whether or not anything was hit, then
                                // possibly refunded by the max-rank roll below.
                                repulsorBlastCD = 0;

                                if (isMaxRank(suit))
                                {
                                        float chance = overcharge < overchargeDuration ? 0.50F : 0.20F;

                                        if (random.nextFloat() <= chance)
                                        {
                                                repulsorBlastCD = ability1CD;
                                        }
                                }

                                suit.func_77978_p().func_74768_a("Ability1Cooldown", repulsorBlastCD);
                        }
                }
        }

        /**
         * Unlike the other abilities this one deals no damage itself; it spawns a projectile and
         * hands it the energy damage.
         */
        private void pulseBolt(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int pulseBoltCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (pulseBoltCD >= ability2CD)
                        {
                                // The energy damage is fixed when the bolt is spawned, so a bolt
                                // fired during overcharge keeps the doubled value even if the
                                // window closes before it hits.
                                EntityPulseBolt pulseBolt = new EntityPulseBolt(player.field_70170_p, player, getEnergyDamage(player, suit));
                                player.field_70170_p.func_72838_d(pulseBolt);

                                player.field_70170_p.func_72956_a(player, "marvelous:iron_man_pulse_bolt", 1.0F, 1.0F);

                                pulseBoltCD = 0;

                                if (isMaxRank(suit))
                                {
                                        float chance = overcharge < overchargeDuration ? 0.50F : 0.20F;

                                        if (random.nextFloat() <= chance)
                                        {
                                                pulseBoltCD = ability2CD;
                                        }
                                }

                                suit.func_77978_p().func_74768_a("Ability2Cooldown", pulseBoltCD);
                        }
                }
        }

        /**
         * Called once per tick while the beam runs, from onArmorTick rather than from player
         * input; it checks no cooldown and plays no sound, and only dealDamage decides whether
         * this call hurts anything.
         */
        public void repulsorBeam(EntityPlayer player, boolean dealDamage)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                // Only the suit is null-checked here, not its compound; getRange and the damage
                // getters fall back to base stats when there is no compound.
                if (suit != null)
                {
                        Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, getRange(player, suit), 0F);

                        // Particles are sent on every call, so the beam stays visible on all 100
                        // ticks even though only 10 of them deal damage.
                        MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 12, 0, 255, 250, 205, getRange(player, suit), 0, false, false, false),
                                new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));

                        if (targetEntity != null && targetEntity != player)
                        {
                                if (targetEntity instanceof EntityPlayer && MarvelousUtils.isAlly(player, targetEntity))
                                {
                                        EntityPlayer ally = (EntityPlayer) targetEntity;

                                        ItemStack allySuit = PlayerUtils.wornSuit(ally);

                                        if (allySuit != null && allySuit.func_77973_b() instanceof ItemCaptainAmericaSuit)
                                        {
                                                if (ally.func_71045_bC() != null && ally.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield
                                                        && ally.func_71039_bw() && MarvelousUtils.isEntityInFront(player, ally, 0.0))
                                                {
                                                        Entity secondTarget = MarvelousUtils.getTargetEntity(targetEntity.field_70170_p, targetEntity, 0D, getRange(player, suit), 0F);

                                                        MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle((EntityPlayer) targetEntity, 12, 0, 255, 250, 205,
                                                                getRange(player, suit), 0, false, false, false),
                                                                new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));

                                                        // The bounced hit uses plain getEnergyDamage with no
                                                        // multiplier, while a direct hit uses 0.8 of it, so
                                                        // bouncing gives the larger hit here as well.
                                                        if (dealDamage && MarvelousUtils.isValidTarget(player, secondTarget))
                                                        {
                                                                secondTarget.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getEnergyDamage(player, suit));
                                                        }
                                                }
                                        }
                                }
                                else if (dealDamage && MarvelousUtils.isValidTarget(player, targetEntity))
                                {
                                        // Each of the 10 damaging ticks deals the 0.8 adjusted
                                        // energy damage, so a full beam gives ten such hits to a
                                        // target that stays in line.
                                        targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedEnergyDamage(player, suit, 0.8F));
                                }
                        }
                }
        }

        public void overcharge(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        int overchargeCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");

                        // Needs both a ready cooldown and no running window, so overcharge cannot
                        // be restarted to extend an open window.
                        if (overchargeCD >= ability4CD)
                        {
                                if (!isOvercharged(player))
                                {
                                        player.field_70170_p.func_72956_a(player, "marvelous:iron_man_overcharge", 1.5F, 1.0F);

                                        // No max-rank refund roll is made here, unlike the other
                                        // abilities, so the full ability4CD wait always follows.
                                        suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
                                        // Writing 0 opens the 200-tick window that the stat
                                        // getters and the refund rolls in the other abilities test
                                        // for.
                                        suit.func_77978_p().func_74768_a(overchargeNBT, 0);

                                        // Endurance is emptied at the start; getEndurance also
                                        // returns 0 for the whole window.
                                        suit.func_77978_p().func_74768_a("CurrentEndurance", 0);
                                }
                        }
                }
        }

        public void unibeam(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        // Unibeam follows the same flow as repulsorBlast, but with the largest
                        // multipliers and the longest cooldown threshold.
                        int unibeamCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
                        int overcharge = suit.func_77978_p().func_74762_e(overchargeNBT);

                        if (unibeamCD >= ability5CD)
                        {
                                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, getRange(player, suit), 0F);

                                // The last two flags differ from the repulsor packets, and the
                                // bounced packet below sends a different last flag from this one.
                                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle(player, 12, 0, 255, 250, 205, getRange(player, suit), 0, false, true, true),
                                        new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));

                                player.field_70170_p.func_72956_a(player, "marvelous:iron_man_unibeam", 1.0F, 1.0F);

                                if (targetEntity != null && targetEntity != player)
                                {
                                        if (targetEntity instanceof EntityPlayer && MarvelousUtils.isAlly(player, targetEntity))
                                        {
                                                EntityPlayer ally = (EntityPlayer) targetEntity;

                                                ItemStack allySuit = PlayerUtils.wornSuit(ally);

                                                if (allySuit != null && allySuit.func_77973_b() instanceof ItemCaptainAmericaSuit)
                                                {
                                                        if (ally.func_71045_bC() != null && ally.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield
                                                                && ally.func_71039_bw() && MarvelousUtils.isEntityInFront(player, ally, 0.0))
                                                        {
                                                                Entity secondTarget = MarvelousUtils.getTargetEntity(targetEntity.field_70170_p, targetEntity, 0D, getRange(player, suit), 0F);

                                                                MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketBeamParticle((EntityPlayer) targetEntity, 12, 0, 255, 250, 205,
                                                                        getRange(player, suit), 0, false, true, false),
                                                                        new NetworkRegistry.TargetPoint(player.field_70170_p.field_73011_w.field_76574_g, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32D));

                                                                if (MarvelousUtils.isValidTarget(player, secondTarget))
                                                                {
                                                                        // A bounced unibeam uses 3.7 against 3.5 for a
                                                                        // direct hit, keeping the same small bonus for
                                                                        // hitting through the shield.
                                                                        secondTarget.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player),
                                                                                getAdjustedEnergyDamage(player, suit, 3.7F));
                                                                }
                                                        }
                                                }
                                        }
                                        else if (MarvelousUtils.isValidTarget(player, targetEntity))
                                        {
                                                targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedEnergyDamage(player, suit, 3.5F));
                                        }
                                }
                                // Reset comes after the hit logic, so the cooldown is spent
                                // whether or not anything was hit; the max-rank roll can still
                                // refund it.
                                unibeamCD = 0;

                                if (isMaxRank(suit))
                                {
                                        float chance = overcharge < overchargeDuration ? 0.50F : 0.20F;

                                        if (random.nextFloat() <= chance)
                                        {
                                                unibeamCD = ability5CD;
                                        }
                                }

                                suit.func_77978_p().func_74768_a("Ability5Cooldown", unibeamCD);
                        }
                }
        }

        @Override
        public void onLanding(EntityPlayer player)
        {
                ItemStack suit = PlayerUtils.wornSuit(player);

                // Only the presence of a compound is checked, so the landing sound plays for any
                // worn suit that wornSuit returns.
                if (suit != null && suit.func_77942_o())
                {
                        player.field_70170_p.func_72956_a(player, "marvelous:iron_man_flight_land", 1.0F, 1.0F);
                }
        }

        @Override
        public void jumpToggle(EntityPlayer player)
        {
                // super runs first, so the "Flying" flag read below reflects whatever the base
                // class just changed.
                super.jumpToggle(player);

                ItemStack suit = PlayerUtils.wornSuit(player);

                if (suit != null && suit.func_77942_o())
                {
                        boolean flying = suit.func_77978_p().func_74767_n("Flying");

                        // Sounds play only when world.field_72995_K is false and the flag now
                        // reads true, so they play when flight is switched on and not when it is
                        // switched off.
                        if (!player.field_70170_p.field_72995_K && flying)
                        {
                                player.field_70170_p.func_72956_a(player, "marvelous:iron_man_flight_take_off", 1.5F, 1.0F);
                                // The take-off sound goes through the world, while the flight loop
                                // goes through Marvelous.proxy.playSound at lower volume.
                                Marvelous.proxy.playSound(player, "marvelous:iron_man_flight_loop", 0.4F, 1.0F);
                        }
                }
        }
}
