package jx.marvelous.character.mrfantastic;

import jx.marvelous.entity.ability.EntityStandIn;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityInflatedEgo extends EntityStandIn
{

    public EntityInflatedEgo(World world)
    {
        super(world);
    }

    public EntityInflatedEgo(World world, EntityPlayer owner, int standLevel)
    {
        super(world, owner, standLevel);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        ItemStack suit = PlayerUtils.wornSuit(getOwner());
        // Checked every tick after the parent update.
        if (suit == null || !(suit.func_77973_b() instanceof ItemMrFantasticSuit))
        {
            func_70106_y();
        }
    }
}
