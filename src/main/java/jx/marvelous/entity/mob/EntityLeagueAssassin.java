/*
 * Defines an EntityMob that adds no AI tasks of its own. It targets the nearest player within 16.0
 * that func_70685_l accepts, uses "mob.pig.step" for all three sound hooks and for footsteps, and
 * may spawn only on one of three listed block types.
 */
package jx.marvelous.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityLeagueAssassin extends EntityMob
{

    public EntityLeagueAssassin(World world)
    {
        super(world);
        func_70105_a(0.6F, 1.8F);
    }

    protected String func_70639_aQ()
    {
        return "mob.pig.step";
    }

    protected String func_70673_aS()
    {
        return "mob.pig.step";
    }

    protected String func_70621_aR()
    {
        return "mob.pig.step";
    }

    protected void func_145780_a(int x, int y, int z, Block block)
    {
        // Plays "mob.pig.step" with both float arguments at 1.0, whatever block and coordinates
        // are passed in.
        func_85030_a("mob.pig.step", 1.0F, 1.0F);
    }

    public boolean func_70601_bi()
    {
        // Reads the block one below the truncated position. (int) truncates toward zero, so a
        // negative coordinate such as field_70165_t -0.5 reads column 0, not -1.
        Block block = field_70170_p.func_147439_a((int) field_70165_t, (int) field_70163_u - 1, (int) field_70161_v);
        // After the PEACEFUL check, the block beneath must be one of the three Blocks fields
        // before the three world checks on field_70121_D are tried.
        return field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && (block == Blocks.field_150349_c || block == Blocks.field_150346_d || block == Blocks.field_150348_b) && field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty() && !field_70170_p.func_72953_d(field_70121_D);
    }

    protected boolean func_70814_o()
    {
        return true;
    }

    @Override
    protected Entity func_70782_k()
    {
        EntityPlayer player = field_70170_p.func_72856_b(this, 16.0D);
        // Returns null when no player is within 16.0 or func_70685_l rejects the one found.
        return player != null && func_70685_l(player) ? player : null;
    }

    @Override
    public void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(52.0D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.1D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
    }
}
