/*
 * Defines a hostile mob that fires EntityLaserBlast projectiles at players. The constructor
 * registers movement and targeting tasks, with EntityAIArrowAttack at priority 1 calling
 * func_82196_d, the IRangedAttackMob method, where the attackCooldown counter groups shots into
 * bursts. A variant number chosen at random lives in slot 16 of field_70180_af. func_70088_a
 * registers that slot, and the NBT methods save and restore it under "Variant".
 */
package jx.marvelous.entity.mob;

import jx.marvelous.entity.ability.EntityLaserBlast;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityHydraSoldier extends EntityMob implements IRangedAttackMob
{
    /**
     * Burst counter for func_82196_d: 0 is idle and 1 to 15 step through a burst. It is not
     * written to NBT, so a reloaded soldier starts at 0.
     */
    private int attackCooldown;

    public EntityHydraSoldier(World world)
    {
        super(world);
        // The ranged task's speed is the field_111263_d attribute value times 0.8. If the base
        // 0.30 from func_110147_ax is already in effect, that gives 0.24. The 10 and 10.0F are
        // passed to the task unchanged.
        field_70714_bg.func_75776_a(1, new EntityAIArrowAttack(this, this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * 0.8, 10, 10.0F));
        field_70714_bg.func_75776_a(2, new EntityAISwimming(this));
        field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        // field_70715_bh gets two tasks: first answering whoever hurt the soldier, then seeking
        // the nearest EntityPlayer.
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        // nextInt(10) gives a variant from 0 to 9. func_70037_a overwrites it for a soldier loaded
        // from NBT.
        this.setVariant(field_70146_Z.nextInt(10));
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    public void func_110147_ax()
    {
        super.func_110147_ax();
        // Base values for five attributes. The field_111264_e value set here (10.0) is read back
        // as the float passed to every EntityLaserBlast in func_82196_d.
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(180.0D);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Slot 16 starts at 0, and setVariant and getVariant write and read this same slot.
        field_70180_af.func_75682_a(16, 0);
    }

    protected boolean func_70650_aV()
    {
        return true;
    }

    protected boolean func_70692_ba()
    {
        return false;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // Saved as an int under "Variant", the key func_70037_a reads back.
        nbt.func_74768_a("Variant", this.getVariant());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.setVariant(nbt.func_74762_e("Variant"));
    }

    public void setVariant(int variant)
    {
        this.field_70180_af.func_75692_b(16, variant);
    }

    public int getVariant()
    {
        return this.field_70180_af.func_75679_c(16);
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70673_aS()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return null;
    }

    public boolean func_70601_bi()
    {
        // Spawning is refused on PEACEFUL difficulty. The other three world checks on
        // field_70121_D must all pass as well.
        return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
    }

    protected boolean func_70814_o()
    {
        return true;
    }

    @Override
    protected Entity func_70782_k()
    {
        // Keeps the nearest player within 16.0 only if func_70685_l accepts it. Otherwise it
        // returns null, which also covers having no player in range.
        EntityPlayer targetedEntity = field_70170_p.func_72856_b(this, 16.0D);
        return targetedEntity != null && func_70685_l(targetedEntity) ? targetedEntity : null;
    }

    /**
     * The first call only sets attackCooldown to 1. Calls that take it to 2 through 11 each fire
     * one blast, and 12 through 15 fire none, with 15 resetting it to 0. One cycle is 15 calls: 10
     * blasts followed by 5 silent calls.
     */
    public void func_82196_d(EntityLivingBase target, float distance)
    {
        if (attackCooldown > 0)
        {
            attackCooldown++;

            if (attackCooldown > 1 && attackCooldown < 12)
            {
                EntityLaserBlast entityBlast = new EntityLaserBlast(field_70170_p, this, (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
                // The blast starts at field_70163_u plus half of field_70131_O plus 0.7. dY below
                // is measured from this start height, not from the soldier's own height.
                entityBlast.field_70163_u = field_70163_u + field_70131_O / 2.0F + 0.7D;
                double dX = target.field_70165_t - field_70165_t;
                double dY = target.field_70163_u + target.func_70047_e() - 1.10000002384185791D - entityBlast.field_70163_u;
                double dZ = target.field_70161_v - field_70161_v;
                float accuracy = 0.005F;
                // The vertical aim is raised by 0.005 times func_76133_a of the squared horizontal
                // distance, so the raise depends only on dX and dZ. For example, dX 3 and dZ 4
                // feed 25 into func_76133_a.
                float fSpread = MathHelper.func_76133_a(dX * dX + dZ * dZ) * accuracy;
                entityBlast.func_70186_c(dX, dY + fSpread, dZ, 1.6F, 2.0F);
                field_70170_p.func_72956_a(this, "marvelous:waspSting", 5.0F, 0.5F);
                field_70170_p.func_72838_d(entityBlast);
            }

            if (attackCooldown >= 15)
            {
                attackCooldown = 0;
            }
        }
        else
        {
            attackCooldown = 1;
        }
    }
}
