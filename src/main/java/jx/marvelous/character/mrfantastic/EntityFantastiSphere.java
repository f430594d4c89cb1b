package jx.marvelous.character.mrfantastic;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityFantastiSphere extends EntityStandIn
{

    public EntityFantastiSphere(World world)
    {
        super(world);
    }

    public EntityFantastiSphere(World world, EntityPlayer owner, int standLevel)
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
            suit.func_77978_p().func_74757_a("Invisible", true);
            ItemMrFantasticSuit mrFantasticSuit = (ItemMrFantasticSuit) suit.func_77973_b();
            boolean hit = false;
            // The arguments are 1, 1, 1 on all three axes, against 4, 0, 4 in the circular logic
            // entity.
            AxisAlignedBB axisalignedbb = field_70121_D.func_72314_b(1, 1, 1);
            List<Entity> entities = field_70170_p.func_72872_a(Entity.class, axisalignedbb);
            if (!entities.isEmpty())
            {
                for (Entity entity : entities)
                {
                    if (MarvelousUtils.isValidTarget(getOwner(), entity) && (field_70173_aa % 10 == 0))
                    {
                        // Damage and knockback apply to any entity that passes isValidTarget. Only
                        // the potion step below is limited to living entities.
                        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), mrFantasticSuit.getAdjustedPhysicalDamage(getOwner(), suit, 1.2F));
                        MarvelousUtils.knockEntityAway(this, entity, 0.5D);
                        if (entity instanceof EntityLivingBase)
                        {
                            EntityLivingBase living = (EntityLivingBase) entity;
                            // The effect uses duration 40 and amplifier 0, and it is applied again
                            // on each later strike that lands.
                            living.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 0, true));
                        }
                        hit = true;
                    }
                }
                if (hit)
                {
                    // The sound plays once for a tick with any hit, at a pitch from 0.4 up to just
                    // under 1.4.
                    field_70170_p.func_72956_a(this, "marvelous:mr_fantastic_sphere_hit", 1.0F, field_70146_Z.nextFloat() + 0.4F);
                }
            }
        }
        else
        {
            func_70106_y();
        }
    }
}
