/*
 * Defines a block built on MarvelousMaterial.barrier whose overrides return -1 and false and whose
 * func_149690_a spawns nothing. Its client-side func_149734_b asks Marvelous.proxy for barrierFX
 * at the block centre, but only while the local player holds an ItemDebug or this block's own
 * item. MarvelousBlocks.addBlocks creates it and chains further settings onto it.
 */
package jx.marvelous.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import jx.marvelous.Marvelous;
import jx.marvelous.item.util.ItemDebug;

import net.minecraft.block.Block;
import net.minecraft.block.material.MarvelousMaterial;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.World;

public class BlockBarrier extends Block
{
	/**
	 * The constructor is protected, so instances are made inside this package, as
	 * MarvelousBlocks.addBlocks does.
	 */
	protected BlockBarrier()
	{
		super(MarvelousMaterial.barrier);
		this.func_149647_a(Marvelous.tabMarvelous);
		this.func_149663_c("barrier");
		this.func_149658_d("Marvelous:barrier");
	}
	
	@Override
	public int func_149645_b()
	{
		return -1;
	}
	
	@Override
    public boolean func_149662_c()
    {
        return false;
    }
	
	@Override
    @SideOnly(Side.CLIENT)
    public float func_149685_I()
    {
        return 1.0F;
    }
	
	/**
	 * The body is empty, so no chance or fortune value leads to anything being spawned.
	 */
	@Override
	public void func_149690_a(World world, int x, int y, int z, int metadata, float chance, int fortune) {}
	
	@Override
	@SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
        super.func_149734_b(world, x, y, z, random);
        // The player is read from the Minecraft instance, which is why this method is marked
        // SideOnly CLIENT.
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        if(player != null && player.func_71045_bC() != null)
        {
        	// The block's own item is looked up on each call, so holding a stack of this block
        	// counts as well as any ItemDebug.
        	Item barrier = ItemBlock.func_150898_a(this);
        	if(player.func_71045_bC().func_77973_b() instanceof ItemDebug || player.func_71045_bC().func_77973_b().equals(barrier))
        	{
        		// Adding 0.5 to each coordinate centres the effect in the block cell.
        		Marvelous.proxy.barrierFX(world, (double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D);
        	}
        }
    }
}
