/*
 * Defines the Captain America suit, whose actions all turn on the shield. A boolean flag under the
 * key in shieldNBT, kept in the suit's tag, decides whether the back model is drawn and whether
 * getUniqueWeapon offers the shield. The flag starts true when the tag is first created, and only
 * shieldThrow and tourOfDuty clear it. Each action method checks the shield-dive gate first, then
 * its own cooldown counter in the suit's tag, and sets that counter to 0 once it fires.
 */
package jx.marvelous.character.captainamerica;

import java.util.Iterator;
import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.client.model.accessory.ModelBackAccessory;
import jx.marvelous.item.MarvelousItems;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemCaptainAmericaSuit extends ItemBaseSuit {
    /**
     * Name of the boolean tag entry that tracks whether the suit still holds its shield.
     */
    public static final String
            shieldNBT = "Shield";

    public ItemCaptainAmericaSuit(String unlocalizedName) {
        super(unlocalizedName);
        func_77655_b(unlocalizedName);
        func_77637_a(Marvelous.tabMarvelous);
        func_111206_d("Marvelous:" + unlocalizedName);

        // Minimum counter values each ability needs before it fires, compared with the
        // Ability1Cooldown to Ability5Cooldown tag entries. Since every use sets its counter back
        // to 0, the counter must climb back past these thresholds before that ability can be used
        // again.
        ability1CD = 40;
        ability2CD = 200;
        ability3CD = 300;
        ability4CD = 200;
        ability5CD = 400;

        baseStats = BaseStats.captain_america;
    }

    @Override
    public boolean hasBackAccessory() {
        return true;
    }

    @Override
    public ModelBackAccessory getBackModel(EntityLivingBase player) {
        // The model is returned only when three things hold: the stack in slot 3 is this suit, it
        // has a tag, and the shield flag is true. The stack in slot 0 must also be empty or not an
        // ItemCaptainAmericaShield. Otherwise null is returned.
        ItemStack chest = player.func_71124_b(3);
        if (chest != null && chest.func_77973_b() instanceof ItemCaptainAmericaSuit && chest.func_77942_o()) {
            boolean shield = chest.func_77978_p().func_74767_n(shieldNBT);

            if ((player.func_71124_b(0) == null ||
                    (player.func_71124_b(0) != null && !(player.func_71124_b(0).func_77973_b() instanceof ItemCaptainAmericaShield))) && shield) {
                return Marvelous.proxy.getBackModel(0);
            }
        }
        return null;
    }

    @Override
    public ResourceLocation getBackTexture() {
        return new ResourceLocation("marvelous", "textures/items/suit/captain_america_shield_back.png");
    }

    @Override
    public int movementMode(EntityPlayer player) {
        return 2;
    }

    @Override
    public Item getUniqueWeapon(EntityPlayer player) {
        // Returns null only when the stack in slot 2 is this suit with a tag and its shield flag
        // is false. If no such suit is found, or the flag is true, the shield item is returned.
        ItemStack suit = player.func_82169_q(2);
        if (suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemCaptainAmericaSuit) {
            boolean shield = suit.func_77978_p().func_74767_n(shieldNBT);

            if (!shield) {
                return null;
            }
        }
        return MarvelousItems.itemCaptainAmericaShield;
    }

    @Override
    public void setTags(ItemStack itemstack, World world) {
        // The guard makes this a one-time setup, so the per-tick calls below never reset a cleared
        // shield flag to true. It relies on super.setTags having created the compound before the
        // flag is written.
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74757_a(shieldNBT, true);
        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
        // Tags are ensured here and in onArmorTick before super runs, so the shield flag exists
        // whether the stack sits in the inventory or is worn.
        setTags(itemstack, world);
        super.func_77663_a(itemstack, world, entity, slot, selected);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
        setTags(itemstack, world);
        super.onArmorTick(world, player, itemstack);
    }

    public boolean isShieldDiving(EntityPlayer player) {
        // Grows the player's box by 2.5 on every axis and returns true if any
        // EntityCaptainAmericaShieldDive found in it is owned by this player. Dives owned by other
        // players, or beyond that box, do not count.
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D);
        List list = player.field_70170_p.func_72872_a(EntityCaptainAmericaShieldDive.class, axisalignedbb);

        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                EntityCaptainAmericaShieldDive shieldDive = (EntityCaptainAmericaShieldDive)iterator.next();

                if (shieldDive != null && shieldDive.getOwner() == player) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void basicAttack(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            // All six actions share this gate, so none of them can start while the player's own
            // dive entity is still nearby.
            boolean shieldDiving = isShieldDiving(player);
            if (!shieldDiving) {
                heroicStrike(player);
            }
        }
    }

    @Override
    public void abilityOne(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            boolean shieldDiving = isShieldDiving(player);
            if (!shieldDiving) {
                shieldThrow(player);
            }
        }
    }

    @Override
    public void abilityTwo(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            boolean shieldDiving = isShieldDiving(player);
            if (!shieldDiving) {
                shieldBash(player);
            }
        }
    }

    @Override
    public void abilityThree(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            boolean shieldDiving = isShieldDiving(player);
            if (!shieldDiving) {
                shieldDive(player);
            }
        }
    }

    @Override
    public void abilityFour(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            boolean shieldDiving = isShieldDiving(player);
            if (!shieldDiving) {
                tourOfDuty(player);
            }
        }
    }

    @Override
    public void abilityFive(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            boolean shieldDiving = isShieldDiving(player);
            if (!shieldDiving) {
                assemble(player);
            }
        }
    }

    public void heroicStrike(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int heroicStrikeCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
            // A swing is allowed once the BasicAttackCooldown counter reaches getAttackSpeed for
            // this player and suit.
            if (heroicStrikeCD >= getAttackSpeed(player, suit)) {
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0F);
                float damage = getPhysicalDamage(player, suit);
                // Physical damage is divided by 4, so 12 physical damage deals 3.
                float damageModifier = 4.0F;
                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage / damageModifier);
                    if (targetEntity instanceof EntityLivingBase) {

                        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                            // There is a 10% chance of a 20-length stun, at amplifier 0. It
                            // applies only while the held item is the shield and the target is
                            // living.
                            if (random.nextFloat() < 0.1F) {
                                EntityLivingBase living = (EntityLivingBase) targetEntity;
                                living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 20, 0, true));
                                player.field_70170_p.func_72956_a(player, "marvelous:captain_america_shield_hit", 1F, 1F);
                            }
                        }

                        // At max rank, a small chance to recover part of the endurance.
                        if (isMaxRank(suit)) {
                            if (random.nextFloat() < 0.05F) {
                                // On this 5% roll the endurance gain is a tenth of getEndurance,
                                // rounded down; for example, 57 gives floor(5.7) = 5.
                                int amount = (int) Math.floor(getEndurance(player, suit) * 0.1D);
                                addEndurance(player, amount);
                            }
                        }

                    }
                }
                // The swing and the cooldown reset happen even when no valid target was found, so
                // a miss still uses up the attack.
                MarvelousUtils.swingFist(player);
                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
            }
        }
    }

    public void shieldThrow(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int shieldThrowCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");

            // The shield must be the held item. The projectile is given the adjusted physical
            // damage at a 1.0 multiplier.
            if (shieldThrowCD >= ability1CD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                EntityCaptainAmericaShield shieldE = new EntityCaptainAmericaShield(player.field_70170_p, player, getAdjustedPhysicalDamage(player, suit, 1.0F));
                player.field_70170_p.func_72838_d(shieldE);
                player.field_70170_p.func_72956_a(player, "marvelous:captain_america_shield_throw", 1F, 1F);
                // Empties the inventory slot indexed by field_70461_c, the slot the held shield is
                // taken from. Clearing the flag afterwards also hides the back model and makes
                // getUniqueWeapon return null.
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                MarvelousUtils.swingFist(player);

                suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
                suit.func_77978_p().func_74757_a(shieldNBT, false);
            }

        }
    }

    private void shieldBash(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int shieldBashCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");

            if (shieldBashCD >= ability2CD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                // Looks for a target at 2.5 reach with a 0.2 margin. A hit deals 1.5 times the
                // adjusted physical damage, and a living target is knocked back by 3.0.
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0D, 2.5D, 0.2F);

                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 1.5F));
                    player.field_70170_p.func_72956_a(player, "marvelous:captain_america_shield_bash", 1F, 1F);

                    if (targetEntity instanceof EntityLivingBase) {
                        EntityLivingBase living = (EntityLivingBase) targetEntity;
                        MarvelousUtils.knockEntityAway(player, living, 3.0D);
                    }
                }
                // As with heroicStrike, the cooldown is used up whether or not anything was hit.
                MarvelousUtils.swingFist(player);
                suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
            }

        }
    }

    public void shieldDive(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int shieldDiveCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");

            if (shieldDiveCD >= ability3CD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                // The dive is given 1.2 times the adjusted damage. Unlike the throw, it leaves the
                // held item and the shield flag untouched. While the dive entity stays near its
                // owner, isShieldDiving blocks every action.
                EntityCaptainAmericaShieldDive shieldDive = new EntityCaptainAmericaShieldDive(player.field_70170_p, player, getAdjustedPhysicalDamage(player, suit, 1.2F), 1.0F);
                player.field_70170_p.func_72838_d(shieldDive);
                player.field_70170_p.func_72956_a(player, "marvelous:captain_america_shield_dive", 1F, 1F);

                suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
            }

        }
    }

    public void tourOfDuty(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int tourOfDutyCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");

            if (tourOfDutyCD >= ability4CD && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemCaptainAmericaShield) {
                // Spawns the entity with 2.5 times the adjusted damage. Like shieldThrow, it then
                // empties the slot and clears the shield flag.
                EntityTourOfDuty shield = new EntityTourOfDuty(player.field_70170_p, player, 15D, 3D, 40D, getAdjustedPhysicalDamage(player, suit, 2.5F), 40);
                player.field_70170_p.func_72838_d(shield);

                player.field_70170_p.func_72956_a(player, "marvelous:captain_america_shield_throw", 1F, 1F);
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                MarvelousUtils.swingFist(player);

                suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
                suit.func_77978_p().func_74757_a(shieldNBT, false);
            }

        }
    }

    public void assemble(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int assembleCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");

            // The only action with no held-shield requirement.
            if (assembleCD >= ability5CD) {
                player.field_70170_p.func_72956_a(player, "marvelous:captain_america_assemble", 1.0F, 1.0F);

                double range = getRange(player, suit);
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(range, range, range);
                // The box query returns every player in a cube, and the distance check below
                // narrows it. The caster and anyone MarvelousUtils.isAlly rejects are skipped.
                List list = player.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
                if (list != null && !list.isEmpty()) {

                    Iterator iterator = list.iterator();

                    while (iterator.hasNext()) {
                        EntityPlayer ally = (EntityPlayer) iterator.next();
                        // The value from func_70068_e is compared with range*range. For example, a
                        // range of 10 gives a threshold of 100.
                        double distance = player.func_70068_e(ally);

                        if (distance < range * range && ally != player && MarvelousUtils.isAlly(player, ally)) {
                            ItemStack allySuit = PlayerUtils.wornSuit(ally);
                            if (allySuit != null && allySuit.func_77942_o()) {
                                // Each ally gains half of their own getEndurance, rounded down; 31
                                // gives 15. Allies without a tagged suit are skipped.
                                int amount = (int)Math.floor(getEndurance(ally, allySuit) / 2.0D);
                                addEndurance(ally, amount);
                            }
                        }
                    }
                }
                // The cooldown resets even when no ally was in range.
                suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
            }
        }
    }
}
