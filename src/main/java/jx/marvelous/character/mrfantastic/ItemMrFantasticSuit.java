/*
 * Implements the Mr. Fantastic suit as an ItemBaseSuit subclass, with per-stack state kept under
 * the hammerFistsNBT, elasticGrabNBT and plasticityNBT keys next to the base suit's cooldown keys.
 * setTags seeds that state once, onArmorTick advances the elastic grab and plasticity counters on
 * the server each tick, and the ability methods read and reset them. Three abilities spawn owned
 * entities (inflated ego, fantasti-sphere, circular logic), and the is...Active checks that look
 * for those entities near the player both block every other attack and pick the armor texture.
 * Plasticity is started by onAttacked and then drives the deflect chance and a HUD icon.
 */
package jx.marvelous.character.mrfantastic;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import jx.marvelous.Marvelous;
import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityPuller;
import jx.marvelous.gui.GuiAbilityDisplay;
import jx.marvelous.item.gear.ItemCostume;
import jx.marvelous.item.suit.BaseStats;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.ExtendedPlayer;
import jx.marvelous.player.MarvelousInventory;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/** Basic Mr. Fantastic suit.
 */
public class ItemMrFantasticSuit extends ItemBaseSuit {

    /**
     * The three key constants name per-stack state: a toggle for hammer fists, a countdown for how
     * long the stretched arm texture shows, and a counter that opens the plasticity window.
     */
    public static final String hammerFistsNBT = "HammerFists";
    public static final String elasticGrabNBT = "ElasticGrab";
    public static final String plasticityNBT = "Plasticity";
    /**
     * Upper cap for the plasticity counter; onArmorTick stops incrementing once it reaches this
     * value, and setTags starts fresh stacks here so plasticity begins inactive.
     */
    public static final int plasticityCD = 400;
    /**
     * Plasticity counts as active while the counter is below this value, so a reset to 0 gives 100
     * ticks of effect.
     */
    public static final int plasticityDuration = 100;

    public ItemMrFantasticSuit(String name) {
        super(name);
        this.func_77655_b(name);
        this.func_77637_a(Marvelous.tabMarvelous);
        this.func_111206_d("Marvelous:" + name);
        // Thresholds that the matching "AbilityNCooldown" values must reach before abilityOne
        // through abilityFive fire; each ability resets its own value to 0 when used.
        ability1CD = 20;
        ability2CD = 60;
        ability3CD = 120;
        ability4CD = 500;
        ability5CD = 400;
        baseStats = BaseStats.mr_fantastic;
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        // The default costume name comes from field_77774_bZ; an equipped ItemCostume replaces it
        // only when its character name equals that same value, so another character's costume is
        // ignored.
        String costumeName = field_77774_bZ;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            /* Get the costume name to use. */
            ExtendedPlayer extPlayer = ExtendedPlayer.get(player);
            if (extPlayer != null) {
                MarvelousInventory playerInv = ExtendedPlayer.get(player).inventory;
                if (playerInv != null) {
                    ItemStack costume = playerInv.getCostume();
                    if (costume != null && costume.func_77973_b() instanceof ItemCostume) {
                        if (((ItemCostume)costume.func_77973_b()).getCharacterName().equals(field_77774_bZ)) {
                            costumeName = ((ItemCostume)costume.func_77973_b()).getCostumeName();
                        }
                    }
                }
            }
            /* Get the suit form to use if needed. */
            if (slot != 2) {
                if (hasExtendedArm(player)) {
                    costumeName += "_elastic_grab";
                } else if (isHammerFistsActive(player)) {
                    costumeName += "_hammer_fists";
                }
            } else if (isFantastiSphereActive(player)) {
                costumeName += "_sphere";
            } else if (isCircularLogicActive(player)) {
                costumeName += "_circular_logic";
            }
        }
        /* Outside slot 2, the suit turns invisible while Inflated Ego is active. */
        if (stack.func_77942_o() && slot != 2) {
            boolean invisible = stack.func_77978_p().func_74767_n("Invisible");
            if (invisible) {
                return "Marvelous:textures/items/suit/invisible"+ ".png";
            } else {
                return "Marvelous:textures/items/suit/" + costumeName + ".png";
            }
        }

        return "Marvelous:textures/items/suit/" + costumeName + ".png";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void renderAbilityIcons(EntityPlayer player, GuiAbilityDisplay gui, int left, int top) {

        // The plasticity icon is drawn before the base class icons, as a 16x16 cell taken at u=80
        // from a 112x16 sheet, placed at left+5 or left-123 depending on Marvelous.hudLeft.
        if (isPlasticityActive(player)) {
            gui.minecraft.func_110434_K().func_110577_a(getAbilityIcons());
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            Gui.func_146110_a(left + (Marvelous.hudLeft ? 5 : -123), top + 4, 80.0F, 0.0F, 16, 16, 112.0f, 16.0f);
        }

        super.renderAbilityIcons(player, gui, left, top);
    }

    @Override
    public int getDeflectChance(EntityPlayer player, ItemStack suit) {
        // While plasticity is active every hit is deflected; otherwise the base suit's chance
        // applies.
        if (isPlasticityActive(player)) {
            return 100;
        }
        return super.getDeflectChance(player, suit);
    }

    @Override
    public int movementMode(EntityPlayer player) {
        return 2;
    }

    @Override
    public void setTags(ItemStack itemstack, World world) {
        // Defaults are written only when the stack has no tags yet, so calling this every tick
        // from func_77663_a and onArmorTick never overwrites live state; plasticity starts at
        // plasticityCD, which leaves it inactive.
        if (!itemstack.func_77942_o()) {
            super.setTags(itemstack, world);
            itemstack.func_77978_p().func_74757_a(hammerFistsNBT, false);
            itemstack.func_77978_p().func_74768_a(elasticGrabNBT, 0);
            itemstack.func_77978_p().func_74768_a(plasticityNBT, plasticityCD);
        }
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int inventorySlot, boolean isHeld) {
        setTags(itemstack, world);
        super.func_77663_a(itemstack, world, entity, inventorySlot, isHeld);
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
        // setTags must run before the reads below, since a new stack would otherwise have no
        // stored values for these keys.
        setTags(itemstack, world);
        super.onArmorTick(world, player, itemstack);
        ItemStack suit = PlayerUtils.wornSuit(player);
        int elasticGrab = itemstack.func_77978_p().func_74762_e(elasticGrabNBT);
        int plasticity = itemstack.func_77978_p().func_74762_e(plasticityNBT);
        if (suit != null && suit.func_77973_b() instanceof ItemMrFantasticSuit) {
            // Counters change only on the server: the elastic grab countdown falls by one per tick
            // to a floor of 0, and the plasticity counter climbs by one per tick up to
            // plasticityCD.
            if (!world.field_72995_K) {
                if (elasticGrab > 0) {
                    elasticGrab--;
                }
                if (plasticity < plasticityCD) {
                    plasticity++;
                }
            }
            player.field_70143_R = 0;
            if (isInflatedEgoActive(player)) {
                // ItemBaseSuit's tick has just set the flag from the invisibility potion. While it is
                // set, getArmorTexture returns the invisible texture for every slot except 2.
                suit.func_77978_p().func_74757_a("Invisible", true);
            }
            // Both values are written back on every tick the worn suit is this item, on the client
            // as well, where they are simply the unchanged values read above.
            itemstack.func_77978_p().func_74768_a(elasticGrabNBT, elasticGrab);
            itemstack.func_77978_p().func_74768_a(plasticityNBT, plasticity);
        }
    }

    public boolean isHammerFistsActive(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            return suit.func_77978_p().func_74767_n(hammerFistsNBT);
        }

        return false;
    }

    /**
     * A positive elastic grab countdown means the arm was stretched within the last few ticks;
     * getArmorTexture uses this to show the stretched form.
     */
    public boolean hasExtendedArm(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            return suit.func_77978_p().func_74762_e(elasticGrabNBT) > 0;
        }

        return false;
    }

    /** Check if inflated ego is currently active. */
    public boolean isInflatedEgoActive(EntityPlayer player) {
        // Only entities of the matching class inside the player's box grown by 2.5 in each
        // direction are checked, and one owned by this player is enough to count as active.
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
        List<EntityInflatedEgo> entities = player.field_70170_p.func_72872_a(EntityInflatedEgo.class, axisalignedbb);
        if (!entities.isEmpty()) {
            for (EntityInflatedEgo entity : entities) {
                if (entity != null && entity.getOwner().equals(player)) {
                    return true;
                }
            }
        }

        return false;
    }

    /** Check if fantasti-sphere is currently active. */
    public boolean isFantastiSphereActive(EntityPlayer player) {
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
        List<EntityFantastiSphere> entities = player.field_70170_p.func_72872_a(EntityFantastiSphere.class, axisalignedbb);
        if (!entities.isEmpty()) {
            for (EntityFantastiSphere entity : entities) {
                if (entity != null && entity.getOwner().equals(player)) {
                    return true;
                }
            }
        }

        return false;
    }

    /** Check if circular logic is currently active. */
    public boolean isCircularLogicActive(EntityPlayer player) {
        AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2.5, 2.5, 2.5);
        List<EntityCircularLogic> entities = player.field_70170_p.func_72872_a(EntityCircularLogic.class, axisalignedbb);
        if (!entities.isEmpty()) {
            for (EntityCircularLogic entity : entities) {
                if (entity != null && entity.getOwner().equals(player)) {
                    return true;
                }
            }
        }

        return false;
    }

    /** Check if plasticity is currently active. */
    public boolean isPlasticityActive(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            // Example: after onAttacked sets the counter to 0, it reads 0 to 99 over the next 100
            // server ticks, so this returns true until the counter reaches 100.
            int plasticity = suit.func_77978_p().func_74762_e(plasticityNBT);
            return plasticity < plasticityDuration;
        }
        return false;
    }

    @Override
    public void basicAttack(EntityPlayer player) {
        // All six attack entry points share this gate: nothing fires while any of the three form
        // entities owned by the player is nearby.
        if (!isInflatedEgoActive(player) && !isFantastiSphereActive(player) && !isCircularLogicActive(player)) {
            stretchedThin(player);
        }
    }

    @Override
    public void abilityOne(EntityPlayer player) {
        if (!isInflatedEgoActive(player) && !isFantastiSphereActive(player) && !isCircularLogicActive(player)) {
            hammerFists(player);
        }
    }

    @Override
    public void abilityTwo(EntityPlayer player) {
        if (!isInflatedEgoActive(player) && !isFantastiSphereActive(player) && !isCircularLogicActive(player)) {
            elasticGrab(player);
        }
    }

    @Override
    public void abilityThree(EntityPlayer player) {
        if (!isInflatedEgoActive(player) && !isFantastiSphereActive(player) && !isCircularLogicActive(player)) {
            inflatedEgo(player);
        }
    }

    @Override
    public void abilityFour(EntityPlayer player) {
        if (!isInflatedEgoActive(player) && !isFantastiSphereActive(player) && !isCircularLogicActive(player)) {
            fantastiSphere(player);
        }
    }

    @Override
    public void abilityFive(EntityPlayer player) {
        if (!isInflatedEgoActive(player) && !isFantastiSphereActive(player) && !isCircularLogicActive(player)) {
            circularLogic(player);
        }
    }

    public void stretchedThin(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int stretchedThinCD = suit.func_77978_p().func_74762_e("BasicAttackCooldown");
            // The basic attack waits until "BasicAttackCooldown" reaches the suit's attack speed.
            if (stretchedThinCD >= getAttackSpeed(player, suit)) {
                // Hammer fists trade reach for power: a fixed 2.5 range and adjusted damage with
                // factor 2, instead of half the suit range and plain physical damage.
                double attackRange = isHammerFistsActive(player) ? 2.5 : getRange(player, suit)/2f;
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0, attackRange, 0f);
                float damage = isHammerFistsActive(player) ? (float)getAdjustedPhysicalDamage(player, suit, 2f) : getPhysicalDamage(player, suit);
                // Damage is divided by this value before it is applied, so a computed 12 deals 3.
                float damageModifier = 4f;
                if (MarvelousUtils.isValidTarget(player, targetEntity)) {
                    if (isHammerFistsActive(player)) {
                        player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_hammer_fists", 1f, 1f);
                    } else {
                        player.field_70170_p.func_72956_a(targetEntity, "marvelous:mr_fantastic_stretched_thin", 1f, 1f);
                    }
                    targetEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), damage/damageModifier);
                }
                // The swing, the cooldown reset and the arm timer happen even when no valid target
                // was hit, so a miss still uses up the attack.
                MarvelousUtils.swingFist(player); /* Animate fist swing. */
                suit.func_77978_p().func_74768_a("BasicAttackCooldown", 0);
                // Without hammer fists the punch is a stretch, so the countdown is set to 4 and
                // the stretched arm texture shows for the next 4 server ticks.
                if (!isHammerFistsActive(player)) {
                    suit.func_77978_p().func_74768_a(elasticGrabNBT, 4);
                }
            }
        }
    }

    public void hammerFists(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int hammerFistsCD = suit.func_77978_p().func_74762_e("Ability1Cooldown");
            boolean hammerFists = suit.func_77978_p().func_74767_n(hammerFistsNBT);
            if (hammerFistsCD >= ability1CD) {
                // The toggle only flips once Ability1Cooldown has reached ability1CD, and the
                // sound is chosen by rereading the state just written.
                hammerFists = !hammerFists;
                suit.func_77978_p().func_74768_a("Ability1Cooldown", 0);
                suit.func_77978_p().func_74757_a(hammerFistsNBT, hammerFists);
                if (isHammerFistsActive(player)) {
                    player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_hammer_fists_activate", 1f, 1f);
                } else {
                    player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_hammer_fists_deactivate", 1f, 1f);
                }
            }
        }
    }

    public void elasticGrab(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int elasticGrabCD = suit.func_77978_p().func_74762_e("Ability2Cooldown");
            if (elasticGrabCD >= ability2CD) {
                Entity targetEntity = MarvelousUtils.getTargetEntity(player.field_70170_p, player, 0, getRange(player, suit)/2f, 0f);
                // Only living targets can be grabbed: they get a 40-tick stun at amplifier 0, and
                // an EntityPuller is spawned to pull them toward the player.
                if (MarvelousUtils.isValidTarget(player, targetEntity) && targetEntity instanceof EntityLivingBase) {
                    EntityLivingBase living = (EntityLivingBase) targetEntity;
                    living.func_70690_d(new PotionEffect(MarvelousPotion.potionStun.field_76415_H, 40, 0, true));
                    EntityPuller puller = new EntityPuller(player.field_70170_p, player, living, 10);
                    player.field_70170_p.func_72838_d(puller);
                }
                // The sound, swing, cooldown reset and arm timer run whether or not a target was
                // found, so a missed grab still costs the cooldown.
                player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_elastic_grab", 1f, 1f);
                MarvelousUtils.swingFist(player); /* Animate fist swing. */
                suit.func_77978_p().func_74768_a("Ability2Cooldown", 0);
                suit.func_77978_p().func_74768_a(elasticGrabNBT, 4);
            }
        }
    }

    public void inflatedEgo(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int inflatedEgoCD = suit.func_77978_p().func_74762_e("Ability3Cooldown");
            if (inflatedEgoCD >= ability3CD) {
                // The ego entity is placed at the player's position and rotation so that
                // isInflatedEgoActive, which searches around the player, finds it at once.
                EntityInflatedEgo inflatedEgo = new EntityInflatedEgo(player.field_70170_p, player, 4);
                inflatedEgo.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(inflatedEgo);
                player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_inflated_ego", 1f, 1f);
                // Every valid target inside the player's box grown by 2 on each side takes
                // adjusted physical damage with factor 0.8 and is knocked away with strength 3.5.
                AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(2, 2, 2);
                List<Entity> entities = player.field_70170_p.func_72872_a(Entity.class, axisalignedbb);
                if (!entities.isEmpty()) {
                    for (Entity entity : entities) {
                        if (MarvelousUtils.isValidTarget(player, entity)) {
                            entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(player), getAdjustedPhysicalDamage(player, suit, 0.8f));
                            MarvelousUtils.knockEntityAway(player, entity, 3.5);
                        }
                    }
                }
                suit.func_77978_p().func_74768_a("Ability3Cooldown", 0);
            }
        }
    }

    public void fantastiSphere(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int fantastiSphereCD = suit.func_77978_p().func_74762_e("Ability4Cooldown");
            // Spawning the sphere at the player makes isFantastiSphereActive true, which switches
            // the slot 2 texture and blocks the other attacks until the entity leaves the search
            // box.
            if (fantastiSphereCD >= ability4CD) {
                player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_plasticity", 1f, 1.5f);
                EntityFantastiSphere fantastiSphere = new EntityFantastiSphere(player.field_70170_p, player, 200);
                fantastiSphere.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(fantastiSphere);
                suit.func_77978_p().func_74768_a("Ability4Cooldown", 0);
            }
        }
    }

    public void circularLogic(EntityPlayer player) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        if (suit != null && suit.func_77942_o()) {
            int circularLogicCD = suit.func_77978_p().func_74762_e("Ability5Cooldown");
            // Same spawn pattern as the sphere; while the entity is near the player, slot 2 uses
            // the circular logic texture unless a sphere is also active.
            if (circularLogicCD >= ability5CD) {
                player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_circular_logic", 1f, 1f);
                EntityCircularLogic circularLogic = new EntityCircularLogic(player.field_70170_p, player, 100);
                circularLogic.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
                player.field_70170_p.func_72838_d(circularLogic);
                suit.func_77978_p().func_74768_a("Ability5Cooldown", 0);
            }
        }
    }

    @Override
    public void onAttacked(EntityPlayer player, EntityLivingBase attacker, boolean isProjectile) {
        ItemStack suit = PlayerUtils.wornSuit(player);
        // Only a max rank suit reacts, and only to attackers that pass isValidTarget.
        if (suit != null && isMaxRank(suit) && MarvelousUtils.isValidTarget(player, attacker)) {
            // The counter is reset only when plasticity is not already running, so repeated hits
            // during the window do not lengthen it; a reset to 0 starts the 100-tick window used
            // by getDeflectChance and renderAbilityIcons.
            if (!isPlasticityActive(player)) {
                player.field_70170_p.func_72956_a(player, "marvelous:mr_fantastic_plasticity", 1f, 1f);
                suit.func_77978_p().func_74768_a(plasticityNBT, 0);
            }
        }
    }
}
