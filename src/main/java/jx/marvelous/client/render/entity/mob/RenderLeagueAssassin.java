/*
 * Draws the league assassin with the ModelHydraSoldier model and one texture regardless of entity
 * state; func_76986_a and func_110775_a cast to EntityLeagueAssassin and forward to doRender and
 * getEntityTexture.
 */
package jx.marvelous.client.render.entity.mob;

import jx.marvelous.client.model.mob.ModelHydraSoldier;
import jx.marvelous.entity.mob.EntityLeagueAssassin;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderLeagueAssassin extends RenderLiving {
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/hydraSoldier_male0.png");

    /**
     * Set once the superclass constructor returns; the cast needs field_77045_g to hold a
     * ModelHydraSoldier.
     */
    protected ModelHydraSoldier model = (ModelHydraSoldier) this.field_77045_g;

    public RenderLeagueAssassin() {
        super(new ModelHydraSoldier(), 0.5F);
    }

    /**
     * Calls the superclass's func_76986_a, because the override below forwards here and
     * this.func_76986_a would recurse.
     */
    public void doRender(final EntityLeagueAssassin entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(final EntityLeagueAssassin entity) {
        return RenderLeagueAssassin.texture;
    }

    @Override
    public void func_76986_a(final EntityLiving entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityLeagueAssassin) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityLeagueAssassin) entity);
    }
}
