/*
 * A thrown hammer projectile with func_70182_d set to 1.5. When it hits a valid target on the
 * server, it deals its damage and plays a hit sound. If it is imbued, it also applies a 40-tick
 * vulnerability effect and strikes lightning using a separate energy damage. Any collision, or an
 * age above 30, sends it through resetItem, which sets the Mjolnir tag on the owner's worn Thor
 * suit chest stack and removes the entity. The imbued flag and energy damage follow the parent's
 * spawn data.
 */
package jx.marvelous.character.thor;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousPotion;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.entity.ability.EntityMarvelousLightningBolt;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityMjolnir extends EntitySimpleProjectile
{
    private boolean imbued;
    private float energyDamage;

    public EntityMjolnir(World world) {
        // This constructor leaves imbued false and energy damage 0 until spawn data arrives.
        super(world);
    }

    public EntityMjolnir(World world, EntityLivingBase owner, float damage, boolean imbued, float energyDamage) {
        super(world, owner, damage);
        this.imbued = imbued;
        this.energyDamage = energyDamage;
    }

    @Override
    protected float func_70182_d() {
        return 1.5F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        //destroy if too many frames
        if (this.field_70173_aa > 30) {
            this.resetItem();
        }
    }

    @Override
    protected void collideWithEntity(Entity hitEntity) {
        // The owner must exist and be alive, the code must be on the server, and the target must
        // be valid. Otherwise the hit does nothing here, and removal comes through collide.
        if (this.getOwner() != null && !this.getOwner().field_70128_L && !this.field_70170_p.field_72995_K && MarvelousUtils.isValidTarget(this.getOwner(), hitEntity)) {
            hitEntity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(this.getOwner()), this.getDamage());
            if (this.isImbued()) {
                // Only living targets get the effect, but the sound and lightning still happen for
                // any entity hit.
                if (hitEntity instanceof EntityLivingBase)
                    ((EntityLivingBase) hitEntity).func_70690_d(new PotionEffect(MarvelousPotion.potionVulnerability.field_76415_H, 40, 0));
                this.field_70170_p.func_72956_a(hitEntity, "marvelous:thor_mjolnir_hit_imbued", 1.0F, 1.0F);
                // The bolt uses the energy damage, not the hit damage, and strikes at the target's
                // position.
                this.field_70170_p.func_72942_c(new EntityMarvelousLightningBolt(this.field_70170_p, this.getOwner(), hitEntity.field_70165_t, hitEntity.field_70163_u, hitEntity.field_70161_v, this.getEnergyDamage()));
            }
            else {
                this.field_70170_p.func_72956_a(hitEntity, "marvelous:thor_mjolnir_hit", 1.0F, 1.0F);
            }
        }
    }

    @Override
    protected void collide() {
        this.resetItem();
    }

    private void resetItem() {
        if (this.getOwner() != null && !this.getOwner().field_70128_L && this.getOwner() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) this.getOwner();
            // Only armour slot 2 is checked. The stack must also carry a tag and be an
            // ItemThorSuit, or the tag is not restored.
            ItemStack chest = player.func_82169_q(2);
            if (chest != null && chest.func_77942_o() && chest.func_77973_b() instanceof ItemThorSuit) {
                this.field_70170_p.func_72956_a(player, "marvelous:thor_mjolnir_return", 1.0F, 1.0F);
                chest.func_77978_p().func_74757_a("Mjolnir", true);
            }
        }
        // Removal happens whether or not the tag was restored.
        this.func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        super.writeSpawnData(buffer);
        // Must match readSpawnData: the parent's data, then the boolean, then the float.
        buffer.writeBoolean(this.imbued);
        buffer.writeFloat(this.energyDamage);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        super.readSpawnData(buffer);
        this.imbued = buffer.readBoolean();
        this.energyDamage = buffer.readFloat();
    }

    public void setImbued(boolean imbued) {
        this.imbued = imbued;
    }

    public boolean isImbued() {
        return this.imbued;
    }

    public void setEnergyDamage(float energyDamage) {
        this.energyDamage = energyDamage;
    }

    public float getEnergyDamage() {
        return this.energyDamage;
    }
}
