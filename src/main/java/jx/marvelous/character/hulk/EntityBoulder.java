/*
 * A projectile that only moves and reacts to hits while its owner is alive and func_71124_b(3) of
 * that owner holds an ItemHulkSuit or ItemSpiderManSuit; otherwise super.func_70071_h_ is skipped,
 * and impacts play no sound and deal no damage. The webSling flag is sent after the superclass
 * spawn data, and it chooses both the value from func_70182_d and which impact sound plays. Entity
 * hits deal getDamage() to targets that pass MarvelousUtils.isValidTarget. Both collide() and a
 * field_70173_aa value above 20 call func_70106_y.
 */
package jx.marvelous.character.hulk;

import io.netty.buffer.ByteBuf;

import jx.marvelous.MarvelousDamageSource;
import jx.marvelous.MarvelousUtils;
import jx.marvelous.character.spiderMan.ItemSpiderManSuit;
import jx.marvelous.entity.ability.EntitySimpleProjectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityBoulder
        extends EntitySimpleProjectile {

    /**
     * False for boulders thrown by ItemHulkSuit.hulkThrow; only the four-argument constructor or
     * readSpawnData can set it true.
     */
    private boolean webSling;

    public EntityBoulder(World world) {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityBoulder(World world, EntityLivingBase thrower, float damage, boolean isWebSling) {
        super(world, thrower, damage);
        this.func_70105_a(1.0F, 1.0F);
        this.webSling = isWebSling;
    }

    public EntityBoulder(World world, EntityLivingBase thrower, float damage) {
        super(world, thrower, damage);
        this.func_70105_a(1.0F, 1.0F);
        this.webSling = false;
    }

    /**
     * Web-sling shots return 1.0 and boulders return 3.0; the only input is the webSling flag.
     */
    protected float func_70182_d() {
        return isWebSling() ? 1.0F : 3.0F;
    }

    @Override
    public void func_70071_h_() {
        if (getOwner() != null && !getOwner().field_70128_L) {
            ItemStack stack = getOwner().func_71124_b(3);

            if (stack != null && (
                    stack.func_77973_b() instanceof ItemHulkSuit ||
                            stack.func_77973_b() instanceof ItemSpiderManSuit
            )) {
                super.func_70071_h_();
            }
        }

        // This is checked even when the owner check above fails, so a projectile whose owner lost
        // the suit still reaches this limit once field_70173_aa passes 20.
        if (field_70173_aa > 20) {
            this.func_70106_y();
        }
    }

    @Override
    protected void collideWithEntity(Entity entity) {
        if (getOwner() != null && !getOwner().field_70128_L) {
            ItemStack suit = getOwner().func_71124_b(3);

            // Unlike func_70071_h_, this also requires func_77942_o() on the suit; damage needs
            // field_72995_K to be false, but the sound plays either way.
            if (suit != null &&
                    suit.func_77942_o() &&
                    (suit.func_77973_b() instanceof ItemHulkSuit ||
                            suit.func_77973_b() instanceof ItemSpiderManSuit)) {
                if (!field_70170_p.field_72995_K) {
                    if (MarvelousUtils.isValidTarget(getOwner(), entity)) {
                        entity.func_70097_a(MarvelousDamageSource.causeMarvelousDamage(getOwner()), this.getDamage());
                    }
                }

                if (isWebSling()) {
                    field_70170_p.func_72956_a(this, "marvelous:spider_man_web_sling_impact", 1.0F, 1.0F);
                } else {
                    field_70170_p.func_72956_a(this, "marvelous:hulk_boulder_impact", 1.0F, 1.0F);
                }
            }
        }
    }

    @Override
    protected void collide() {
        if (getOwner() != null && !getOwner().field_70128_L) {
            ItemStack suit = getOwner().func_71124_b(3);

            if (suit != null &&
                suit.func_77942_o() &&
                (suit.func_77973_b() instanceof ItemHulkSuit ||
                suit.func_77973_b() instanceof ItemSpiderManSuit)) {
                if (isWebSling()) {
                    field_70170_p.func_72956_a(this, "marvelous:spider_man_web_sling_impact", 1.0F, 1.0F);
                } else {
                    field_70170_p.func_72956_a(this, "marvelous:hulk_boulder_impact", 1.0F, 1.0F);
                }
            }
        }

        // This runs whether or not the owner checks pass, so any call to collide() ends the
        // projectile, while collideWithEntity leaves it alive.
        this.func_70106_y();
    }

    @Override
    public void writeSpawnData(ByteBuf buffer) {
        super.writeSpawnData(buffer);
        // Must stay after super.writeSpawnData and match the read order in readSpawnData, or the
        // boolean would be taken from the wrong byte.
        buffer.writeBoolean(webSling);
    }

    @Override
    public void readSpawnData(ByteBuf buffer) {
        super.readSpawnData(buffer);
        webSling = buffer.readBoolean();
    }

    public boolean isWebSling() {
        return this.webSling;
    }
}
