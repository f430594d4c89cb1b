/*
 * Draws moloids with ModelMoloid and a single fixed texture; func_76986_a and func_110775_a cast
 * to EntityMoloid and forward to doRender and getEntityTexture, so any other entity type throws
 * ClassCastException.
 */
package jx.marvelous.client.render.entity.mob;

import jx.marvelous.client.model.mob.ModelMoloid;
import jx.marvelous.entity.mob.EntityMoloid;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderMoloid extends RenderLiving {
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/moloid.png");

    /**
     * Read after super(...) returns; the cast needs field_77045_g to hold a ModelMoloid.
     */
    protected ModelMoloid model = (ModelMoloid) this.field_77045_g;

    public RenderMoloid() {
        super(new ModelMoloid(), 0.5F);
    }

    /**
     * Goes to super.func_76986_a since the override below calls back here and would otherwise
     * recurse forever.
     */
    public void doRender(final EntityMoloid entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(final EntityMoloid entity) {
        return RenderMoloid.texture;
    }

    @Override
    public void func_76986_a(final EntityLiving entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityMoloid) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityMoloid) entity);
    }
}
