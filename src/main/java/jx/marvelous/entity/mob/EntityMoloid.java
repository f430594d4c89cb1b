/*
 * Defines a mob that seeks no target until a player hits it or a nearby EntityMoloid. A player's
 * hit makes every EntityMoloid in field_70121_D grown by 32.0 on each axis, plus the one hit, take
 * that player as field_70789_a. angerLevel is a countdown shared by the damage handler, the
 * per-call update in func_70071_h_ and target selection. It is saved to NBT as the short "Anger".
 */
package jx.marvelous.entity.mob;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityMoloid extends EntityMob
{
    /**
     * Remaining anger count. While it is 0, func_70782_k returns null.
     */
    private int angerLevel;

    public EntityMoloid(World world)
    {
        super(world);
        func_70105_a(0.6F, 1.5F);
    }

    @Override
    public void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(52.0D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.1D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.2D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
    }

    protected boolean func_70650_aV()
    {
        return false;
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

    protected void func_145780_a(int x, int y, int z, Block block)
    {
        func_85030_a("mob.pig.step", 0.55F, 1.0F);
    }

    public boolean func_70601_bi()
    {
        // Spawning needs non-PEACEFUL difficulty and field_70163_u below 45.0, plus two world
        // checks. Unlike the other three classes here, func_72953_d is not consulted.
        return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && field_70163_u < 45.0D && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty();
    }

    protected boolean func_70814_o()
    {
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        // Stored as a short. becomeAngryAt never sets more than 799, which fits.
        nbt.func_74777_a("Anger", (short) this.angerLevel);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.angerLevel = nbt.func_74765_d("Anger");
    }

    @Override
    protected Entity func_70782_k()
    {
        // No target is sought while calm. While anger remains, the inherited super.func_70782_k
        // decides.
        return this.angerLevel == 0 ? null : super.func_70782_k();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // When func_85032_ar() is true, the hit is refused before any anger spreads.
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            Entity sourceEntity = source.func_76346_g();

            if (sourceEntity instanceof EntityPlayer)
            {
                // Every EntityMoloid in the expanded box is angered, each drawing its own random
                // duration.
                List entityList = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(32.0D, 32.0D, 32.0D));

                for (int i = 0; i < entityList.size(); ++i)
                {
                    Entity currentEntity = (Entity) entityList.get(i);

                    if (currentEntity instanceof EntityMoloid)
                    {
                        EntityMoloid moloid = (EntityMoloid) currentEntity;
                        moloid.becomeAngryAt(sourceEntity);
                    }
                }

                // Called directly as well, so the moloid that was hit becomes angry whether or not
                // the list above includes it.
                this.becomeAngryAt(sourceEntity);
            }
            // Damage still goes through super for every source. Only player sources spread anger.
            return super.func_70097_a(source, amount);
        }
    }

    @Override
    public void func_70071_h_()
    {
        // Decrements only while positive, so angerLevel never drops below 0. For example, at 1
        // this call brings it to 0 and clears field_70789_a before super runs.
        if (this.angerLevel > 0 && --this.angerLevel == 0)
        {
            this.field_70789_a = null;
        }

        super.func_70071_h_();
    }

    private void becomeAngryAt(Entity entity)
    {
        this.field_70789_a = entity;
        // Gives 400 plus nextInt(400), so 400 to 799. A new hit restarts the count rather than
        // adding to it.
        this.angerLevel = 400 + this.field_70146_Z.nextInt(400);
    }
}
