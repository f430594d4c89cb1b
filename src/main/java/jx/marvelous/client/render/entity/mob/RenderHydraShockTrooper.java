/*
 * Draws Hydra shock troopers with one of ten textures selected by the entity's variant. Calls
 * through the base-typed func_76986_a and func_110775_a are cast to EntityHydraShockTrooper and
 * passed to doRender and getEntityTexture, so a different entity type throws ClassCastException.
 */
package jx.marvelous.client.render.entity.mob;

import jx.marvelous.client.model.mob.ModelHydraShockTrooper;
import jx.marvelous.entity.mob.EntityHydraShockTrooper;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderHydraShockTrooper extends RenderLiving {
    /**
     * Ten textures in two sets of five; getEntityTexture alternates between the F and M sets as
     * the variant rises.
     */
    private static final ResourceLocation textureF1 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_f_01.png");
    private static final ResourceLocation textureF2 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_f_02.png");
    private static final ResourceLocation textureF3 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_f_03.png");
    private static final ResourceLocation textureF4 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_f_04.png");
    private static final ResourceLocation textureF5 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_f_05.png");
    private static final ResourceLocation textureM1 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_m_01.png");
    private static final ResourceLocation textureM2 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_m_02.png");
    private static final ResourceLocation textureM3 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_m_03.png");
    private static final ResourceLocation textureM4 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_m_04.png");
    private static final ResourceLocation textureM5 = new ResourceLocation("marvelous", "textures/entity/hydra_shock_trooper_m_05.png");

    /**
     * Assigned once super(...) has returned, as Java runs field initializers after the superclass
     * constructor; the cast needs field_77045_g to hold a ModelHydraShockTrooper by then.
     */
    protected ModelHydraShockTrooper model = (ModelHydraShockTrooper) this.field_77045_g;

    public RenderHydraShockTrooper() {
        super(new ModelHydraShockTrooper(), 0.5F);
    }

    /**
     * Uses super.func_76986_a so drawing reaches the superclass; calling the overridden
     * func_76986_a here would bounce straight back and recurse endlessly.
     */
    public void doRender(final EntityHydraShockTrooper entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(final EntityHydraShockTrooper entity) {
        // Variant v maps to set F when even and M when odd, number v/2 + 1: variant 1 gives M1,
        // variant 6 gives F4, variant 9 gives M5. Because default is stacked on case 0, values
        // below 0 or above 9 return F1.
        switch (entity.getVariant()) {
            default:
            case 0:
                return RenderHydraShockTrooper.textureF1;
            case 1:
                return RenderHydraShockTrooper.textureM1;
            case 2:
                return RenderHydraShockTrooper.textureF2;
            case 3:
                return RenderHydraShockTrooper.textureM2;
            case 4:
                return RenderHydraShockTrooper.textureF3;
            case 5:
                return RenderHydraShockTrooper.textureM3;
            case 6:
                return RenderHydraShockTrooper.textureF4;
            case 7:
                return RenderHydraShockTrooper.textureM4;
            case 8:
                return RenderHydraShockTrooper.textureF5;
            case 9:
                return RenderHydraShockTrooper.textureM5;
        }
    }

    @Override
    public void func_76986_a(final EntityLiving entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityHydraShockTrooper) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityHydraShockTrooper) entity);
    }
}
