/*
 * Defines a 0.75-high block that, when activated on the server by a real EntityPlayerMP, moves
 * that player between dimension 0 and Marvelous.marvelousDimensionId. Each transfer is given a
 * TeleporterMarvelous built from the target dimension's world. The three textures are registered
 * in func_149651_a and picked by side in func_149691_a. The constructor's bounds and the box from
 * func_149668_a both stop at 0.75, so the two must change together.
 */
package jx.marvelous.block;

import java.util.Random;

import jx.marvelous.Marvelous;
import jx.marvelous.world.dimension.TeleporterMarvelous;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;

public class BlockTeleporter extends Block
{
	private IIcon topTexture;
	private IIcon sideTexture;
	private IIcon bottomTexture;
	Random random;

	public BlockTeleporter()
	{
		super(Material.field_151576_e);
		this.func_149647_a(Marvelous.tabMarvelous);
		this.func_149663_c("teleporter");
		this.func_149658_d("Marvelous:teleporter");
		this.random = new Random();
		// A height of 0.75 matches the top edge returned by func_149668_a.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.75F, 1.0F);
		this.field_149783_u = true;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Client worlds, non-MP players and FakePlayer instances all return true here with no
		// transfer.
		if((world.field_72995_K) || !(player instanceof EntityPlayerMP) || (player instanceof FakePlayer))
		{
			return true;
		}

		EntityPlayerMP mp = (EntityPlayerMP)player;
		// Both player fields are set to null before any transfer, including the case where the id
		// check below then returns false.
		player.field_70153_n = null;
		player.field_70154_o = null;
		// A dimension id of 0 would make both branches target dimension 0, so the method returns
		// false before any transfer is started.
		if(Marvelous.marvelousDimensionId == 0)
		{
			return false;
		}
		// The move toggles between dimensions. With the id set to 7, a player in dimension 0 (or
		// in any dimension other than 7) is sent to 7, and a player in 7 is sent back to 0.
		if(mp.field_71093_bK != Marvelous.marvelousDimensionId)
		{
			mp.field_71133_b.func_71203_ab().transferPlayerToDimension(mp, Marvelous.marvelousDimensionId, new TeleporterMarvelous(mp.field_71133_b.func_71218_a(Marvelous.marvelousDimensionId)));
		}
		else
		{
			mp.field_71133_b.func_71203_ab().transferPlayerToDimension(mp, 0, new TeleporterMarvelous(mp.field_71133_b.func_71218_a(0)));
		}
		return true;
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.topTexture = iconRegister.func_94245_a("marvelous:teleporter_top");
		this.sideTexture = iconRegister.func_94245_a("marvelous:teleporter_side");
		this.bottomTexture = iconRegister.func_94245_a("marvelous:teleporter_bottom");
	}

	@Override
	public IIcon func_149691_a(int side, int metadata)
	{
		// Side 1 gets the top icon and side 0 the bottom icon. Sides 2 to 5 get the side icon, and
		// metadata is ignored.
		if(side == 1) return this.topTexture;
		if(side == 0) return this.bottomTexture;
		return this.sideTexture;
	}

	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	@Override
	protected boolean func_149700_E()
	{
		return false;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The top edge is y + 0.75. For a block at y = 64 the box runs from 64 to 64.75, matching
		// the bounds set in the constructor.
		return AxisAlignedBB.func_72330_a(x, y, z, (x + 1), (y + 1) - 0.25F, (z + 1));
	}

	public boolean func_149686_d()
	{
		return false;
	}

	public boolean func_149662_c()
	{
		return false;
	}
}
