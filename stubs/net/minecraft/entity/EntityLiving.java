// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): mobs with equipment, AI task lists, navigation and despawning, written from the mod's calls.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Holds the mob's equipment, task lists and navigator. The AI tick has no move, look or jump
 * helpers, so only the navigator moves the mob, and saved data covers only the equipment.
 */
public abstract class EntityLiving extends EntityLivingBase {

    public EntityAITasks field_70714_bg = new EntityAITasks();              // tasks
    public EntityAITasks field_70715_bh = new EntityAITasks();              // targetTasks
    private final PathNavigate navigator = new PathNavigate(this);
    private EntityLivingBase attackTarget;
    private final ItemStack[] equipment = new ItemStack[5];
    protected float[] field_82174_bp = {0.085F, 0.085F, 0.085F, 0.085F, 0.085F};   // equipmentDropChances
    public int field_70757_a;                                               // livingSoundTime

    public EntityLiving(World world) {
        super(world);
    }

    protected void func_110147_ax() {                                       // applyEntityAttributes
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public PathNavigate func_70661_as() {                                   // getNavigator
        return this.navigator;
    }

    public EntityLivingBase func_70638_az() {                               // getAttackTarget
        return this.attackTarget;
    }

    public void func_70624_b(EntityLivingBase target) {                     // setAttackTarget
        // The game's setter also posts Forge's LivingSetAttackTargetEvent; this one only stores
        // the target.
        this.attackTarget = target;
    }

    public void func_70030_z() {                                            // onEntityUpdate
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++) {
            this.field_70757_a = -80;
            String sound = this.func_70639_aQ();
            if (sound != null) {
                this.func_85030_a(sound, this.func_70599_aP(), this.func_70647_i());
            }
        }
    }

    protected String func_70639_aQ() {                                      // getLivingSound
        return null;
    }

    /** The AI: target tasks, tasks, then the navigator steers. */
    protected void func_70619_bc() {                                        // updateAITasks
        ++this.field_70708_bq;
        this.func_70623_bb();
        this.field_70703_bu = false;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.navigator.func_75501_e();
    }

    protected void func_70626_be() {                                        // updateEntityActionState
        super.func_70626_be();
        this.func_70623_bb();
    }

    protected boolean func_70692_ba() {                                     // canDespawn
        return true;
    }

    /** Removes the mob when no player is near (only mobs that may despawn). */
    protected void func_70623_bb() {                                        // despawnEntity
        // Unlike the game, this checks no persistence flag and no Forge despawn event, so only
        // func_70692_ba keeps a mob from despawning.
        if (!this.func_70692_ba()) {
            this.field_70708_bq = 0;
            return;
        }
        EntityPlayer player = this.field_70170_p.func_72890_a(this, -1.0D);
        if (player != null) {
            double d = player.func_70068_e(this);
            if (d > 16384.0D) {
                this.func_70106_y();
            } else if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && d > 1024.0D) {
                this.func_70106_y();
            } else if (d < 1024.0D) {
                this.field_70708_bq = 0;
            }
        }
    }

    /** Turns head and body toward the entity, by at most the given steps. */
    public void func_70625_a(Entity target, float maxYaw, float maxPitch) { // faceEntity
        double dx = target.field_70165_t - this.field_70165_t;
        double dz = target.field_70161_v - this.field_70161_v;
        // Eye height is used for every target, where the game aims at the middle of the box of a
        // target that is not living.
        double dy = target.field_70163_u + target.func_70047_e() - (this.field_70163_u + this.func_70047_e());
        double h = MathHelper.func_76133_a(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, h) * 180.0D / Math.PI);
        this.field_70125_A = approach(this.field_70125_A, pitch, maxPitch);
        this.field_70177_z = approach(this.field_70177_z, yaw, maxYaw);
        this.field_70759_as = this.field_70177_z;
    }

    static float approach(float from, float to, float max) {
        float d = MathHelper.func_76142_g(to - from);
        return from + Math.max(-max, Math.min(max, d));
    }

    public boolean func_70601_bi() {                                        // getCanSpawnHere
        return this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()
                && !this.field_70170_p.func_72953_d(this.field_70121_D);
    }

    // ---- right click ----

    public boolean func_130002_c(EntityPlayer player) {                     // interactFirst
        return this.func_70085_c(player);
    }

    protected boolean func_70085_c(EntityPlayer player) {                   // interact
        return false;
    }

    // ---- equipment ----

    public ItemStack func_70694_bm() {                                      // getHeldItem
        return this.equipment[0];
    }

    public ItemStack func_71124_b(int slot) {                               // getEquipmentInSlot
        return this.equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {                   // setCurrentItemOrArmor
        this.equipment[slot] = stack;
    }

    public void func_96120_a(int slot, float chance) {                      // setEquipmentDropChance
        this.field_82174_bp[slot] = chance;
    }

    protected void func_82160_b(boolean recentlyHit, int looting) {         // dropEquipment
        for (int i = 0; i < this.equipment.length; ++i) {
            ItemStack stack = this.equipment[i];
            float chance = this.field_82174_bp[i];
            if (stack != null && (chance > 1.0F || recentlyHit && this.field_70146_Z.nextFloat() - looting * 0.01F < chance)) {
                // Stacks drop undamaged here; the game first gives random wear to damageable items
                // whose chance is at most 1.
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    // ---- NBT ----

    public void func_70014_b(NBTTagCompound nbt) {                          // writeEntityToNBT
        super.func_70014_b(nbt);
        NBTTagList list = new NBTTagList();
        for (ItemStack stack : this.equipment) {
            NBTTagCompound tag = new NBTTagCompound();
            if (stack != null) {
                stack.func_77955_b(tag);
            }
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("Equipment", list);
    }

    public void func_70037_a(NBTTagCompound nbt) {                          // readEntityFromNBT
        super.func_70037_a(nbt);
        if (nbt.func_74764_b("Equipment")) {
            NBTTagList list = nbt.func_150295_c("Equipment", 10);
            for (int i = 0; i < this.equipment.length && i < list.func_74745_c(); ++i) {
                this.equipment[i] = ItemStack.func_77949_a(list.func_150305_b(i));
            }
        }
    }
}
