// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): living entities (attributes, health, damage, death, potions, movement), written from the mod's calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Models health, damage, knockback, potion effects and basic walking and swimming for living
 * entities, posting the Forge attack, hurt, death, update and jump events where the game does.
 * Armour, absorption, lava, ladders, combat tracking, experience and attribute saving are left
 * out.
 */
public abstract class EntityLivingBase extends Entity {

    private BaseAttributeMap attributeMap;
    private final HashMap<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    /**
     * Health lives in a plain field rather than in the data watcher the game uses.
     */
    private float health;
    public boolean field_82175_bq;                      // isSwingInProgress
    public int field_110158_av;                         // swingProgressInt
    public int field_70737_aN;                          // hurtTime
    public int field_70738_aO;                          // maxHurtTime
    public int field_70725_aQ;                          // deathTime
    public int field_70724_aR;                          // attackTime
    public float field_70732_aI, field_70733_aJ;        // prevSwingProgress, swingProgress
    public float field_70722_aY, field_70721_aZ;        // prevLimbSwingAmount, limbSwingAmount
    public float field_70754_ba;                        // limbSwing
    public int field_70771_an = 20;                     // maxHurtResistantTime
    public float field_70761_aq, field_70760_ar;        // renderYawOffset, prevRenderYawOffset
    public float field_70759_as, field_70758_at;        // rotationYawHead, prevRotationYawHead
    public float field_70747_aH = 0.02F;                // jumpMovementFactor
    protected EntityPlayer field_70717_bb;              // attackingPlayer
    protected int field_70718_bc;                       // recentlyHit
    protected boolean field_70729_aU;                   // dead
    protected int field_70708_bq;                       // entityAge
    protected float field_110153_bc;                    // lastDamage
    public float field_70702_br, field_70701_bs;        // moveStrafing, moveForward
    public float field_70704_bt;                        // randomYawVelocity
    public float field_70712_bm;                        // newRotationYaw
    protected boolean field_70703_bu;                   // isJumping
    private EntityLivingBase entityLivingToAttack;
    private int revengeTimer;
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime;
    private float landMovementFactor;
    private int jumpTicks;

    public EntityLivingBase(World world) {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70761_aq = this.field_70177_z;
        this.field_70138_W = 0.5F;
    }

    protected void func_70088_a() {                                         // entityInit
    }

    protected void func_110147_ax() {                                       // applyEntityAttributes
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {                              // getAttributeMap
        if (this.attributeMap == null) {
            this.attributeMap = new BaseAttributeMap();
        }
        return this.attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {        // getEntityAttribute
        return this.func_110140_aT().func_111151_a(attribute);
    }

    // ---- health ----

    public float func_110143_aJ() {                                   // getHealth
        return this.health;
    }

    public void func_70606_j(float health) {                                // setHealth
        this.health = MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP());
    }

    public float func_110138_aP() {                                   // getMaxHealth
        return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public void func_70691_i(float amount) {                                // heal
        if (this.health > 0.0F) {
            this.func_70606_j(this.health + amount);
        }
    }

    public boolean func_70089_S() {                                         // isEntityAlive
        return !this.field_70128_L && this.health > 0.0F;
    }

    public java.util.Random func_70681_au() {                              // getRNG
        return this.field_70146_Z;
    }

    /** The picked-up entity flies to the collector on the client; nothing to do here. */
    public void func_71001_a(Entity picked, int count) {                    // onItemPickup
    }

    public boolean func_70631_g_() {                                        // isChild
        return false;
    }

    // ---- update ----

    public void func_70071_h_() {                                           // onUpdate
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        this.func_70636_d();
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        if (dx * dx + dz * dz > 0.0025D) {
            this.field_70761_aq = (float) Math.atan2(dz, dx) * 180.0F / (float) Math.PI - 90.0F;
        }
        if (this.field_70733_aJ > 0.0F) {
            this.field_70761_aq = this.field_70177_z;
        }
        float diff = MathHelper.func_76142_g(this.field_70761_aq - this.field_70759_as);
        if (Math.abs(diff) > 75.0F) {
            this.field_70761_aq = this.field_70759_as + Math.signum(diff) * 75.0F;
        }
    }

    public void func_70030_z() {                                            // onEntityUpdate
        this.field_70732_aI = this.field_70733_aJ;
        super.func_70030_z();
        if (this.func_70089_S() && this.func_70094_T() && !this.field_70170_p.field_72995_K) {
            this.func_70097_a(DamageSource.field_76368_d, 1.0F);
        }
        if (this.health <= 0.0F) {
            this.func_70609_aI();
        }
        if (this.field_70737_aN > 0) {
            --this.field_70737_aN;
        }
        if (this.field_70172_ad > 0) {
            --this.field_70172_ad;
        }
        if (this.field_70724_aR > 0) {
            --this.field_70724_aR;
        }
        if (this.field_70718_bc > 0) {
            --this.field_70718_bc;
        } else {
            this.field_70717_bb = null;
        }
        if (this.lastAttacker != null && !this.lastAttacker.func_70089_S()) {
            this.lastAttacker = null;
        }
        if (this.entityLivingToAttack != null && (!this.entityLivingToAttack.func_70089_S() || this.field_70173_aa - this.revengeTimer > 100)) {
            this.func_70604_c(null);
        }
        this.updatePotionEffects();
        this.field_70760_ar = this.field_70761_aq;
        this.field_70758_at = this.field_70759_as;
    }

    /** True when the eyes are inside a solid block. */
    public boolean func_70094_T() {                                         // isEntityInsideOpaqueBlock
        int x = MathHelper.func_76128_c(this.field_70165_t);
        int y = MathHelper.func_76128_c(this.field_70163_u + this.func_70047_e());
        int z = MathHelper.func_76128_c(this.field_70161_v);
        return this.field_70170_p.func_147439_a(x, y, z).func_149662_c() && !this.field_70170_p.func_147437_c(x, y, z);
    }

    /**
     * After 20 ticks the body is simply removed; at that point the game also drops experience orbs
     * and spawns smoke particles.
     */
    protected void func_70609_aI() {                                        // onDeathUpdate
        ++this.field_70725_aQ;
        if (this.field_70725_aQ >= 20) {
            this.func_70106_y();
        }
    }

    public void func_70636_d() {                                            // onLivingUpdate
        if (this.jumpTicks > 0) {
            --this.jumpTicks;
        }
        if (Math.abs(this.field_70159_w) < 0.005D) {
            this.field_70159_w = 0.0D;
        }
        if (Math.abs(this.field_70181_x) < 0.005D) {
            this.field_70181_x = 0.0D;
        }
        if (Math.abs(this.field_70179_y) < 0.005D) {
            this.field_70179_y = 0.0D;
        }
        if (this.func_70610_aX()) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_70701_bs = 0.0F;
            this.field_70704_bt = 0.0F;
        } else if (!this.field_70170_p.field_72995_K) {
            if (this.func_70650_aV()) {
                this.func_70619_bc();
            } else {
                this.func_70626_be();
                this.field_70759_as = this.field_70177_z;
            }
        }
        if (this.field_70703_bu) {
            // Lava gives no upward push while jumping, unlike the game.
            if (this.func_70090_H()) {
                this.field_70181_x += 0.04D;
            } else if (this.field_70122_E && this.jumpTicks == 0) {
                this.func_70664_aZ();
                this.jumpTicks = 10;
            }
        } else {
            this.jumpTicks = 0;
        }
        this.field_70702_br *= 0.98F;
        this.field_70701_bs *= 0.98F;
        this.field_70704_bt *= 0.9F;
        this.func_70612_e(this.field_70702_br, this.field_70701_bs);
        if (!this.field_70170_p.field_72995_K) {
            this.collideWithNearbyEntities();
        }
        this.updateArmSwing();
    }

    protected boolean func_70610_aX() {                                     // isMovementBlocked
        return this.health <= 0.0F;
    }

    protected boolean func_70650_aV() {                                     // isAIEnabled
        return false;
    }

    protected void func_70619_bc() {                                        // updateAITasks
    }

    protected void func_70626_be() {                                        // updateEntityActionState
        ++this.field_70708_bq;
    }

    /** Moves by the strafe/forward input: swimming in water, else walking with friction and gravity. */
    public void func_70612_e(float strafe, float forward) {                 // moveEntityWithHeading
        if (this.func_70090_H()) {
            double y0 = this.field_70163_u;
            this.func_70060_a(strafe, forward, 0.02F);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70159_w *= 0.8D;
            this.field_70181_x = this.field_70181_x * 0.8D - 0.02D;
            this.field_70179_y *= 0.8D;
            if (this.field_70123_F && y0 + 0.6D > this.field_70163_u) {
                this.field_70181_x = 0.3D;
            }
        } else {
            // Ground friction is fixed at the plain-block 0.546 (0.6 times 0.91), and the AI speed
            // is used as is. The game reads the slipperiness of the block below and scales speed
            // by 0.16277136 over friction cubed.
            float friction = this.field_70122_E ? 0.546F : 0.91F;
            this.func_70060_a(strafe, forward, this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH);
            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
            this.field_70159_w *= friction;
            this.field_70179_y *= friction;
        }
        this.field_70722_aY = this.field_70721_aZ;
        double dx = this.field_70165_t - this.field_70169_q;
        double dz = this.field_70161_v - this.field_70166_s;
        float moved = Math.min(1.0F, MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F);
        this.field_70721_aZ += (moved - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }

    public float func_70689_ay() {                                          // getAIMoveSpeed
        return this.landMovementFactor;
    }

    public void func_70659_e(float speed) {                                 // setAIMoveSpeed
        this.landMovementFactor = speed;
    }

    protected void func_70664_aZ() {                                        // jump
        this.field_70181_x = 0.42D;
        // The game adds this forward push only when sprinting and raises the jump for the jump
        // boost effect. Here the speed effect also triggers the push, and jump boost is ignored.
        if (this.func_70644_a(Potion.field_76424_c) || this.func_70051_ag()) {
            float yaw = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= MathHelper.func_76126_a(yaw) * 0.2F;
            this.field_70179_y += MathHelper.func_76134_b(yaw) * 0.2F;
        }
        this.field_70160_al = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    public void func_70637_d(boolean jumping) {                             // setJumping
        this.field_70703_bu = jumping;
    }

    private void collideWithNearbyEntities() {
        List<?> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D));
        for (Object o : list) {
            Entity e = (Entity) o;
            if (e.func_70104_M()) {
                e.func_70108_f(this);
            }
        }
    }

    public void func_71038_i() {                                            // swingItem
        // Swings always last 6 ticks and are not sent to other players; the game lengthens or
        // shortens them with mining fatigue and haste.
        if (!this.field_82175_bq || this.field_110158_av >= 3 || this.field_110158_av < 0) {
            this.field_110158_av = -1;
            this.field_82175_bq = true;
        }
    }

    private void updateArmSwing() {
        if (this.field_82175_bq) {
            ++this.field_110158_av;
            if (this.field_110158_av >= 6) {
                this.field_110158_av = 0;
                this.field_82175_bq = false;
            }
        } else {
            this.field_110158_av = 0;
        }
        this.field_70733_aJ = this.field_110158_av / 6.0F;
    }

    public float func_70678_g(float partialTicks) {                         // getSwingProgress
        float d = this.field_70733_aJ - this.field_70732_aI;
        if (d < 0.0F) {
            d += 1.0F;
        }
        return this.field_70732_aI + d * partialTicks;
    }

    // ---- damage ----

    public boolean func_70097_a(DamageSource source, float amount) {       // attackEntityFrom
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        if (this.func_85032_ar() || this.field_70170_p.field_72995_K || this.health <= 0.0F) {
            return false;
        }
        if (source.func_76347_k() && this.func_70644_a(Potion.field_76426_n)) {
            return false;
        }
        this.field_70708_bq = 0;
        this.field_70721_aZ = 1.5F;
        boolean fresh = true;
        if (this.field_70172_ad > this.field_70771_an / 2.0F) {
            if (amount <= this.field_110153_bc) {
                return false;
            }
            this.func_70665_d(source, amount - this.field_110153_bc);
            this.field_110153_bc = amount;
            fresh = false;
        } else {
            this.field_110153_bc = amount;
            this.field_70172_ad = this.field_70771_an;
            this.func_70665_d(source, amount);
            this.field_70737_aN = this.field_70738_aO = 10;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            this.func_70604_c((EntityLivingBase) attacker);
        }
        if (attacker instanceof EntityPlayer) {
            this.field_70718_bc = 100;
            this.field_70717_bb = (EntityPlayer) attacker;
        }
        if (fresh && attacker != null) {
            double dx = attacker.field_70165_t - this.field_70165_t;
            double dz = attacker.field_70161_v - this.field_70161_v;
            while (dx * dx + dz * dz < 1.0E-4D) {
                dx = (Math.random() - Math.random()) * 0.01D;
                dz = (Math.random() - Math.random()) * 0.01D;
            }
            this.func_70653_a(attacker, amount, dx, dz);
        }
        if (this.health <= 0.0F) {
            String sound = this.func_70673_aS();
            if (fresh && sound != null) {
                this.func_85030_a(sound, this.func_70599_aP(), this.func_70647_i());
            }
            this.func_70645_a(source);
        } else {
            String sound = this.func_70621_aR();
            if (fresh && sound != null) {
                this.func_85030_a(sound, this.func_70599_aP(), this.func_70647_i());
            }
        }
        return true;
    }

    /** Takes the damage the LivingHurtEvent handlers leave; no armour here. */
    protected void func_70665_d(DamageSource source, float amount) {       // damageEntity
        if (this.func_85032_ar()) {
            return;
        }
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event) || event.ammount <= 0.0F) {
            return;
        }
        // No resistance effect or absorption hearts lower the amount before it is taken from
        // health.
        this.func_70606_j(this.health - event.ammount);
    }

    public void func_70653_a(Entity attacker, float amount, double dx, double dz) {   // knockBack
        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            float d = MathHelper.func_76133_a(dx * dx + dz * dz);
            float strength = 0.4F;
            this.field_70159_w = this.field_70159_w / 2.0D - dx / d * strength;
            this.field_70181_x = Math.min(0.4D, this.field_70181_x / 2.0D + strength);
            this.field_70179_y = this.field_70179_y / 2.0D - dz / d * strength;
        }
    }

    protected void func_70069_a(float distance) {                           // fall
        super.func_70069_a(distance);
        // Unlike the game, jump boost does not shorten the fall here and no LivingFallEvent is
        // posted.
        int damage = MathHelper.func_76123_f(distance - 3.0F);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    public void func_70645_a(DamageSource source) {                         // onDeath
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            return;
        }
        Entity killer = source.func_76346_g();
        if (killer instanceof EntityLivingBase) {
            ((EntityLivingBase) killer).func_70074_a(this);
        }
        this.field_70729_aU = true;
        if (!this.field_70170_p.field_72995_K) {
            // Looting is fixed at 0, and drops spawn directly without the game's LivingDropsEvent,
            // rare drops or score for the killer.
            this.func_70628_a(this.field_70718_bc > 0, 0);
            this.func_82160_b(this.field_70718_bc > 0, 0);
        }
    }

    public void func_70074_a(EntityLivingBase killed) {                     // onKillEntity
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {          // dropFewItems
    }

    protected void func_82160_b(boolean recentlyHit, int looting) {        // dropEquipment
    }

    protected String func_70621_aR() {                                      // getHurtSound
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {                                      // getDeathSound
        return "game.neutral.die";
    }

    protected float func_70599_aP() {                                       // getSoundVolume
        return 1.0F;
    }

    protected float func_70647_i() {                                        // getSoundPitch
        return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }

    public boolean func_70067_L() {                                         // canBeCollidedWith
        return !this.field_70128_L;
    }

    public boolean func_70104_M() {                                         // canBePushed
        return !this.field_70128_L;
    }

    public EntityLivingBase func_70643_av() {                               // getAITarget
        return this.entityLivingToAttack;
    }

    public void func_70604_c(EntityLivingBase target) {                     // setRevengeTarget
        this.entityLivingToAttack = target;
        this.revengeTimer = this.field_70173_aa;
    }

    public EntityLivingBase func_110144_aD() {                              // getLastAttacker
        return this.lastAttacker;
    }

    public void func_130011_c(Entity target) {                              // setLastAttacker
        this.lastAttacker = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
        this.lastAttackerTime = this.field_70173_aa;
    }

    /** Who gets the kill: the player who hit it recently, else the one it wants revenge on. */
    public EntityLivingBase func_94060_bK() {                               // func_94060_bK
        // The game asks its combat tracker first; here only the recent attacking player or the
        // revenge target counts.
        if (this.field_70717_bb != null) {
            return this.field_70717_bb;
        }
        return this.entityLivingToAttack;
    }

    public boolean func_70652_k(Entity target) {                            // attackEntityAsMob
        this.func_130011_c(target);
        return false;
    }

    public boolean func_70685_l(Entity other) {                             // canEntityBeSeen
        Vec3 from = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v);
        Vec3 to = Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v);
        MovingObjectPosition hit = this.field_70170_p.func_72933_a(from, to);
        return hit == null;
    }

    public float func_70047_e() {                                           // getEyeHeight
        return this.field_70131_O * 0.85F;
    }

    public Vec3 func_70676_i(float partialTicks) {                          // getLook
        return super.func_70676_i(partialTicks);
    }

    // ---- equipment ----

    public abstract ItemStack func_70694_bm();                              // getHeldItem

    public abstract ItemStack func_71124_b(int slot);                       // getEquipmentInSlot (0 hand, 1-4 armour)

    public abstract void func_70062_b(int slot, ItemStack stack);           // setCurrentItemOrArmor

    public ItemStack func_82169_q(int armorSlot) {                          // getCurrentArmor
        return this.func_71124_b(armorSlot + 1);
    }

    // ---- potions ----

    private void updatePotionEffects() {
        Iterator<PotionEffect> it = this.activePotionsMap.values().iterator();
        List<PotionEffect> finished = new ArrayList<PotionEffect>();
        while (it.hasNext()) {
            PotionEffect effect = it.next();
            if (!effect.func_76455_a(this) && !this.field_70170_p.field_72995_K) {
                it.remove();
                finished.add(effect);
            }
        }
        for (PotionEffect effect : finished) {
            this.func_70688_c(effect);
        }
        if (!this.field_70170_p.field_72995_K) {
            this.func_82142_c(this.func_70644_a(Potion.field_76441_p));
        }
    }

    public Collection<PotionEffect> func_70651_bq() {                       // getActivePotionEffects
        return this.activePotionsMap.values();
    }

    public boolean func_82165_m(int id) {                                   // isPotionActive(int)
        return this.activePotionsMap.containsKey(Integer.valueOf(id));
    }

    public boolean func_70644_a(Potion potion) {                            // isPotionActive
        return this.activePotionsMap.containsKey(Integer.valueOf(potion.field_76415_H));
    }

    public PotionEffect func_70660_b(Potion potion) {                       // getActivePotionEffect
        return this.activePotionsMap.get(Integer.valueOf(potion.field_76415_H));
    }

    public void func_70690_d(PotionEffect effect) {                         // addPotionEffect
        Integer id = Integer.valueOf(effect.func_76456_a());
        PotionEffect old = this.activePotionsMap.get(id);
        Potion potion = Potion.field_76425_a[effect.func_76456_a()];
        // The game's method has no instant branch and first skips effects the entity cannot take,
        // such as regeneration or poison on undead. Here instant effects act once and are never
        // stored.
        if (potion != null && potion.func_76403_b()) {
            potion.func_76394_a(this, effect.func_76458_c());
            return;
        }
        if (old != null) {
            if (potion != null) {
                potion.func_111187_a(this, old.func_76458_c());
            }
            old.func_76452_a(effect);
            if (potion != null) {
                potion.func_111185_a(this, old.func_76458_c());
            }
        } else {
            this.activePotionsMap.put(id, effect);
            if (potion != null) {
                potion.func_111185_a(this, effect.func_76458_c());
            }
        }
    }

    public void func_82170_o(int id) {                                      // removePotionEffect
        PotionEffect effect = this.activePotionsMap.remove(Integer.valueOf(id));
        if (effect != null) {
            this.func_70688_c(effect);
        }
    }

    public void func_70674_bp() {                                           // clearActivePotions
        if (this.field_70170_p.field_72995_K) {
            return;
        }
        List<PotionEffect> all = new ArrayList<PotionEffect>(this.activePotionsMap.values());
        this.activePotionsMap.clear();
        for (PotionEffect effect : all) {
            this.func_70688_c(effect);
        }
    }

    protected void func_70688_c(PotionEffect effect) {                      // onFinishedPotionEffect
        Potion potion = Potion.field_76425_a[effect.func_76456_a()];
        if (potion != null) {
            potion.func_111187_a(this, effect.func_76458_c());
        }
    }

    // ---- NBT ----

    public void func_70014_b(NBTTagCompound nbt) {                          // writeEntityToNBT
        // No attributes, attack time or absorption are saved, so changed base values such as max
        // health revert on load. HealF is then clamped to the maximum the entity has when it is
        // read.
        nbt.func_74776_a("HealF", this.health);
        nbt.func_74777_a("HurtTime", (short) this.field_70737_aN);
        nbt.func_74777_a("DeathTime", (short) this.field_70725_aQ);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect effect : this.activePotionsMap.values()) {
            effects.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        }
        nbt.func_74782_a("ActiveEffects", effects);
    }

    public void func_70037_a(NBTTagCompound nbt) {                          // readEntityFromNBT
        if (nbt.func_74764_b("HealF")) {
            this.func_70606_j(nbt.func_74760_g("HealF"));
        }
        this.field_70737_aN = nbt.func_74765_d("HurtTime");
        this.field_70725_aQ = nbt.func_74765_d("DeathTime");
        NBTTagList effects = nbt.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); ++i) {
            PotionEffect effect = PotionEffect.func_82722_b(effects.func_150305_b(i));
            this.activePotionsMap.put(Integer.valueOf(effect.func_76456_a()), effect);
        }
    }
}
