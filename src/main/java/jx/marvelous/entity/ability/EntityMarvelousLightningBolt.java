/*
 * Models a lightning strike that, on the server, damages every non-item entity in a box around it
 * except its owner and the owner's allies, on each tick its state stays non-negative. The first
 * tick plays a sound chosen by whether the owner is a player whose worn suit is an ItemThorSuit
 * with a tag. Later ticks count the state down and may re-flash up to boltLivingTime times before
 * the bolt is removed. Owner id and damage travel in the spawn data so clients can rebuild both.
 */
package jx.marvelous.entity.ability;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.character.thor.ItemThorSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class EntityMarvelousLightningBolt extends EntityLightningBolt implements IEntityAdditionalSpawnData {
	
    /**
     * Starts at 2, drops by 1 each tick and resets to 1 on a re-flash; damage applies only while
     * it is 0 or more.
     */
    private int lightningState;
    /**
     * A fresh random long at creation and on each re-flash.
     */
    public long field_70264_a;
    /**
     * Number of re-flashes left, from 1 to 3.
     */
    private int boltLivingTime;

    /** The damage dealt by the lightning strike. */
    private float damage;
    /** The entity that caused the strike; no damage is dealt without it, and its allies are not hurt. */
    private EntityLivingBase owner;
    
    /**
     * Leaves owner null and lightningState 0, so the first tick drops the state to -1 and, with
     * boltLivingTime 0, removes the bolt without dealing damage.
     */
    public EntityMarvelousLightningBolt(World world) {
        super(world, 0.0d, 0.0d, 0.0d);
    }
    
    public EntityMarvelousLightningBolt(World world, EntityLivingBase owner,
    		double x, double y, double z, float damage) {
        super(world, x, y, z);
        this.func_70012_b(x, y, z, 0.0f, 0.0f);
        this.lightningState = 2;
        this.field_70264_a = this.field_70146_Z.nextLong();
        this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
        this.owner = owner;
        this.damage = damage;
    }
    
    @Override
    public void func_70071_h_() {
        this.func_70030_z();
        // Only the first tick after the full constructor, while the state is exactly 2, plays a
        // sound.
        if (this.lightningState == 2) {
        	int ownersSuit = 0; //0 = default suit, 1 = thor suit
        	if(this.owner instanceof EntityPlayer) {
        		EntityPlayer player = (EntityPlayer) this.owner;
        		ItemStack suit = PlayerUtils.wornSuit(player);
        		if(suit != null && suit.func_77942_o() && suit.func_77973_b() instanceof ItemThorSuit) ownersSuit = 1;
        	}
        	switch(ownersSuit) {
        	case 1:
				this.field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, "marvelous:thor_lightning_strike", 1.0f, 1.0f);
        		break;
        	default:
	            this.field_70170_p.func_72908_a(
	            		this.field_70165_t, this.field_70163_u, this.field_70161_v,
	            		"ambient.weather.thunder", 10000.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.2F);
	            this.field_70170_p.func_72908_a(
	            		this.field_70165_t, this.field_70163_u, this.field_70161_v,
	            		"random.explode", 2.0F, 0.5F + this.field_70146_Z.nextFloat() * 0.2F);
        		break;
        	}
        }
        // Trace: the state goes 2 to 1 to 0, dealing damage on both ticks, then reaches -1. From
        // there it re-flashes to 1 only when -1 is below -nextInt(10), that is when nextInt
        // returns 0; otherwise it keeps falling and the odds rise each tick.
        this.lightningState--;
        if (this.lightningState < 0) {
            if (this.boltLivingTime == 0) {
            	this.func_70106_y();
            } else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
                this.boltLivingTime--;
                this.lightningState = 1;
                this.field_70264_a = this.field_70146_Z.nextLong();
            }
        }
        if (this.lightningState >= 0) {
            // The box reaches 5 either way horizontally and runs from 5 below to 11 above the
            // bolt.
            double range = 5.0; //amount delta above/below/to either side to measure area of effect
            List list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(field_70165_t - range, field_70163_u - range, field_70161_v - range, 
            																														field_70165_t + range, field_70163_u + 6.0 + range, field_70161_v + range)); // up the box a little bit
            for(int i = 0; i < list.size(); ++i) {
                Entity entity = (Entity)list.get(i);
            	if(this.getOwner() != null && !this.getOwner().field_70128_L &&  //shooter can't hit self, also dont even try if shooter no longer valid
        				!this.field_70170_p.field_72995_K && //server only
        				entity != null && 
        				entity != (this.getOwner()) && 
        				!MarvelousUtils.isAlly(this.getOwner(), entity) &&
        				!(entity instanceof EntityItem)) {
        			if(entity instanceof EntityLivingBase) {
        				EntityLivingBase livingEntity = (EntityLivingBase) entity;
        				livingEntity.field_70172_ad = 0;
        				livingEntity.field_70737_aN = 1;
        			}
        			// Damage repeats on every active tick, so one strike can hit the same entity
        			// several times.
        			entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), 
        					this.getDamage());
        		}
            }
        }
    }
    
	@Override
	public void writeSpawnData(ByteBuf data) {
		// -1 marks no owner, and readSpawnData skips the lookup for negative ids.
		int id = -1;
		if(owner != null) {
			id = owner.func_145782_y();
		}
		data.writeInt(id);
		data.writeFloat(damage);
	}
	
	@Override
	public void readSpawnData(ByteBuf data) {
		int id = data.readInt();
		// An id that resolves to a non-living entity fails the cast and leaves owner unset; the
		// float is read after the int, matching the write order.
		try {
			if(id >= 0) {
				owner = (EntityLivingBase)(field_70170_p.func_73045_a(id));
			}
		} catch(Exception e) {
			// ignored: the owner stays unset
		}
		damage = data.readFloat();
	}

	public void setOwner(EntityLivingBase owner) {
		this.owner = owner;
	}

	public EntityLivingBase getOwner() {
		return owner;
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}
}
