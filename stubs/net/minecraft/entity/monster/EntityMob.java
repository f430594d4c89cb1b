// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): hostile mobs that hit on contact, written from the mod's calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {

    public EntityMob(World world) {
        super(world);
    }

    protected void func_110147_ax() {                                       // applyEntityAttributes
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    public void func_70071_h_() {                                           // onUpdate
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL) {
            this.func_70106_y();
        }
    }

    protected Entity func_70782_k() {                                       // findPlayerToAttack
        EntityPlayer player = this.field_70170_p.func_72856_b(this, 16.0D);
        return player != null && this.func_70685_l(player) ? player : null;
    }

    /** Whoever hurts it becomes its target. */
    public boolean func_70097_a(DamageSource source, float amount) {       // attackEntityFrom
        if (!super.func_70097_a(source, amount)) {
            return false;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != this && attacker != null && this.field_70153_n != attacker && this.field_70154_o != attacker) {
            this.field_70789_a = attacker;
        }
        return true;
    }

    /** Hits the target with the attack damage attribute. */
    public boolean func_70652_k(Entity target) {                            // attackEntityAsMob
        this.func_130011_c(target);
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        // Minecraft also adds the held weapon's enchantment damage and knockback, and sets
        // fire-aspect targets alight.
        return target.func_70097_a(DamageSource.func_76358_a(this), damage);
    }

    /** Melee on contact: within 2 blocks and vertically overlapping, once per 20 ticks. */
    protected void func_70785_a(Entity target, float distance) {            // attackEntity
        if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b
                && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }

    protected boolean func_70814_o() {                                      // isValidLightLevel
        // Minecraft instead fails when sky light exceeds a random 0 to 31, then needs the light
        // level at most a random 0 to 7.
        return this.func_70013_c(1.0F) < 0.5F;
    }

    public boolean func_70601_bi() {                                        // getCanSpawnHere
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && this.func_70814_o() && super.func_70601_bi();
    }

    protected String func_70621_aR() {                                      // getHurtSound
        return "game.hostile.hurt";
    }

    protected String func_70673_aS() {                                      // getDeathSound
        return "game.hostile.die";
    }
}
