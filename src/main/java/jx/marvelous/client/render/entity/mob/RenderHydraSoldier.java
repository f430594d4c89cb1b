/*
 * Draws Hydra soldiers with one of ten textures chosen by the entity's variant. func_76986_a and
 * func_110775_a cast their argument to EntityHydraSoldier and forward to doRender and
 * getEntityTexture, so another entity type throws ClassCastException.
 */
package jx.marvelous.client.render.entity.mob;

import jx.marvelous.client.model.mob.ModelHydraSoldier;
import jx.marvelous.entity.mob.EntityHydraSoldier;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderHydraSoldier extends RenderLiving {
    /**
     * F textures serve even variants and M textures odd variants, numbered variant/2 + 1.
     */
    private static final ResourceLocation textureF1 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_f_01.png");
    private static final ResourceLocation textureF2 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_f_02.png");
    private static final ResourceLocation textureF3 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_f_03.png");
    private static final ResourceLocation textureF4 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_f_04.png");
    private static final ResourceLocation textureF5 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_f_05.png");
    private static final ResourceLocation textureM1 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_m_01.png");
    private static final ResourceLocation textureM2 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_m_02.png");
    private static final ResourceLocation textureM3 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_m_03.png");
    private static final ResourceLocation textureM4 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_m_04.png");
    private static final ResourceLocation textureM5 = new ResourceLocation("marvelous", "textures/entity/hydra_soldier_m_05.png");

    /**
     * Set after the superclass constructor returns, when field initializers run; the cast requires
     * field_77045_g to hold a ModelHydraSoldier.
     */
    protected ModelHydraSoldier model = (ModelHydraSoldier) this.field_77045_g;

    public RenderHydraSoldier() {
        super(new ModelHydraSoldier(), 0.5F);
    }

    /**
     * Calls super.func_76986_a, since the override of func_76986_a forwards into this method and
     * calling it here would recurse without end.
     */
    public void doRender(final EntityHydraSoldier entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(final EntityHydraSoldier entity) {
        // Variant 0 has no label of its own and lands in default along with every value outside 1
        // to 9, returning F1. Otherwise odd values give M and even values F at number variant/2 +
        // 1: variant 5 gives M3, variant 2 gives F2.
        switch (entity.getVariant()) {
            case 1:
                return RenderHydraSoldier.textureM1;
            case 2:
                return RenderHydraSoldier.textureF2;
            case 3:
                return RenderHydraSoldier.textureM2;
            case 4:
                return RenderHydraSoldier.textureF3;
            case 5:
                return RenderHydraSoldier.textureM3;
            case 6:
                return RenderHydraSoldier.textureF4;
            case 7:
                return RenderHydraSoldier.textureM4;
            case 8:
                return RenderHydraSoldier.textureF5;
            case 9:
                return RenderHydraSoldier.textureM5;
            default:
                return RenderHydraSoldier.textureF1;
        }
    }

    @Override
    public void func_76986_a(final EntityLiving entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityHydraSoldier) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityHydraSoldier) entity);
    }
}
