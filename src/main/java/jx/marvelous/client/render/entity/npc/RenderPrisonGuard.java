/*
 * Renders prison guard NPCs with a ModelPrisonGuard and chooses one of ten skins from the entity's
 * variant number. The generic entry points cast the entity and route to doRender and
 * getEntityTexture, so both assume an EntityPrisonGuard.
 */
package jx.marvelous.client.render.entity.npc;

import jx.marvelous.client.model.npc.ModelPrisonGuard;
import jx.marvelous.entity.npc.EntityPrisonGuard;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderPrisonGuard extends RenderLiving {

    /**
     * Five female and five male skins. getEntityTexture interleaves them by variant number.
     */
    private static final ResourceLocation textureF1 = new ResourceLocation("marvelous", "textures/entity/prison_guard_f_01.png");
    private static final ResourceLocation textureF2 = new ResourceLocation("marvelous", "textures/entity/prison_guard_f_02.png");
    private static final ResourceLocation textureF3 = new ResourceLocation("marvelous", "textures/entity/prison_guard_f_03.png");
    private static final ResourceLocation textureF4 = new ResourceLocation("marvelous", "textures/entity/prison_guard_f_04.png");
    private static final ResourceLocation textureF5 = new ResourceLocation("marvelous", "textures/entity/prison_guard_f_05.png");
    private static final ResourceLocation textureM1 = new ResourceLocation("marvelous", "textures/entity/prison_guard_m_01.png");
    private static final ResourceLocation textureM2 = new ResourceLocation("marvelous", "textures/entity/prison_guard_m_02.png");
    private static final ResourceLocation textureM3 = new ResourceLocation("marvelous", "textures/entity/prison_guard_m_03.png");
    private static final ResourceLocation textureM4 = new ResourceLocation("marvelous", "textures/entity/prison_guard_m_04.png");
    private static final ResourceLocation textureM5 = new ResourceLocation("marvelous", "textures/entity/prison_guard_m_05.png");
    
    /**
     * Keeps the model handed to the superclass, read back from the inherited field and cast to its
     * concrete type.
     */
    protected ModelPrisonGuard model;

    public RenderPrisonGuard() {
        super(new ModelPrisonGuard(), 0.5F);
        model = (ModelPrisonGuard) field_77045_g;
    }

    public void doRender(EntityPrisonGuard entity, double par2, double par4, double par6, float par8, float par9) {
        super.func_76986_a(entity, par2, par4, par6, par8, par9);
    }

    /**
     * Odd variants 1 to 9 give male skins 1 to 5, and even variants 2 to 8 give female skins 2 to
     * 5. Zero, negatives and anything above 9 fall back to female skin 1. For example, variant 7
     * returns textureM4 and variant 12 returns textureF1.
     */
    protected ResourceLocation getEntityTexture(EntityPrisonGuard entity) {
        int I=entity.getVariant();
        switch(I){
            case 1: return textureM1;
            case 2: return textureF2;
            case 3: return textureM2;
            case 4: return textureF3;
            case 5: return textureM3;
            case 6: return textureF4;
            case 7: return textureM4;
            case 8: return textureF5;
            case 9: return textureM5;
            default: return textureF1;
        }
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float f, float f1) {
        // The cast fails with ClassCastException if a non-guard living entity reaches this
        // renderer.
        this.doRender((EntityPrisonGuard) entity, x, y, z, f, f1);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Delegates to the variant-based lookup, so each guard keeps the skin its variant selects.
        return getEntityTexture((EntityPrisonGuard) entity);
    }
}
