/*
 * Short-lived particle emitter tied to an owner. Each func_70071_h_ call sends a "witchMagic"
 * PacketParticle through MarvelousPacketHandler to clients within 32 of the point field_70165_t,
 * field_70163_u, field_70161_v in the entity's dimension. These opening bursts go out while
 * field_70173_aa is below 2 and the owner is present. Once field_70173_aa passes 10, or the owner
 * is null or gone, it sends one last burst and calls func_70106_y. No data is read from or written
 * to NBT.
 */
package jx.marvelous.entity.ability.nightcrawler;

import cpw.mods.fml.common.network.NetworkRegistry;

import jx.marvelous.network.MarvelousPacketHandler;
import jx.marvelous.network.PacketParticle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityBamfEffect extends Entity 
{
	public EntityLivingBase owner;
	
	public EntityBamfEffect(World world) 
	{
		super(world);
		func_70105_a(0.5F,0.5F);
		field_70158_ak = true;
		field_70155_l = 10D;
	}
	
	public EntityBamfEffect(World world, EntityLivingBase entity)
	{
		this(world);
		// With a null owner, as from the one-argument constructor, the first update skips the
		// opening burst and goes straight to the final one.
		owner = entity;
		field_70158_ak = true;
		field_70155_l = 10D;
	}
	
	@Override
    public void func_70071_h_()
    {        
        if(field_70173_aa < 2 && owner != null && !owner.field_70128_L)
        {
    		// The fourth argument adds a random offset in [-1, 1) to field_70167_r. The first and
    		// third of the last three arguments fall in [-0.05, 9.95), and the middle one is
    		// nextGaussian times 10, less 0.05.
    		MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticle("witchMagic", 5, field_70169_q, field_70167_r + field_70170_p.field_73012_v.nextDouble()*2D - 1D, field_70166_s, field_70170_p.field_73012_v.nextDouble()*10D - 0.05D, field_70170_p.field_73012_v.nextGaussian()*10D - 0.05D, field_70170_p.field_73012_v.nextDouble()*10D - 0.05D), new NetworkRegistry.TargetPoint(field_70170_p.field_73011_w.field_76574_g, field_70165_t, field_70163_u, field_70161_v, 32));
        }
        
        // Final burst once the effect has expired or the owner is gone
        if(field_70173_aa > 10 || owner == null || owner.field_70128_L)
        {
    		MarvelousPacketHandler.INSTANCE.sendToAllAround(new PacketParticle("witchMagic", 5, field_70169_q, field_70167_r + field_70170_p.field_73012_v.nextDouble()*2D - 1D, field_70166_s, field_70170_p.field_73012_v.nextDouble()*10D - 0.05D, field_70170_p.field_73012_v.nextGaussian()*10D - 0.05D, field_70170_p.field_73012_v.nextDouble()*10D - 0.05D), new NetworkRegistry.TargetPoint(field_70170_p.field_73011_w.field_76574_g, field_70165_t, field_70163_u, field_70161_v, 32));
        	func_70106_y();
        }
    }
	
	@Override
	public void func_70088_a() {}
	
	@Override
	public boolean func_70039_c(NBTTagCompound nbt)
    {
        return false;
    }
	
	@Override
	public void func_70037_a(NBTTagCompound nbt) {}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {}	
}
