package jx.marvelous.character.mrfantastic;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityCircularLogic extends EntityStandIn
{

    public EntityCircularLogic(World world)
    {
        super(world);
    }

    public EntityCircularLogic(World world, EntityPlayer owner, int standLevel)
    {
        super(world, owner, standLevel);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        ItemStack suit = PlayerUtils.wornSuit(getOwner());
        if (suit != null && (suit.func_77973_b() instanceof ItemMrFantasticSuit))
        {
            // The tag is written again on every tick, so it keeps being set for as long as this
            // entity runs.
            suit.func_77978_p().func_74757_a("Invisible", true);
            ItemMrFantasticSuit mrFantasticSuit = (ItemMrFantasticSuit) suit.func_77973_b();
            boolean hit = false;
            // The arguments 4, 0, 4 leave the middle axis at zero, unlike the 1, 1, 1 the sphere
            // entity uses.
            AxisAlignedBB axisalignedbb = field_70121_D.func_72314_b(4D, 0D, 4D);
            List<Entity> entities = field_70170_p.func_72872_a(Entity.class, axisalignedbb);
            if (!entities.isEmpty())
            {
                for (Entity entity : entities)
                {
                    // The modulo test depends only on field_70173_aa, so within one tick either
                    // every valid target is hit or none is. For example, a value of 20 hits, while
                    // 21 through 29 hit nothing.
                    if (MarvelousUtils.isValidTarget(getOwner(), entity) && (field_70173_aa % 10 == 0))
                    {
                        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), mrFantasticSuit.getPhysicalDamage(getOwner(), suit));
                        hit = true;
                    }
                }
                if (hit)
                {
                    // The sound plays once per tick no matter how many targets were hit, and its
                    // pitch is nextFloat plus 0.4, so it falls between 0.4 and just under 1.4.
                    field_70170_p.func_72956_a(this, "marvelous:mr_fantastic_circular_logic_hit", 1.0F, field_70146_Z.nextFloat() + 0.4F);
                }
            }
        }
        else
        {
            func_70106_y();
        }
    }
}
