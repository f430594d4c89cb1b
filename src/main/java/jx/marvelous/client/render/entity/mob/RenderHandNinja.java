/*
 * Draws Hand ninjas with one of ten textures picked from the entity's variant. The base-typed
 * func_76986_a and func_110775_a cast to EntityHandNinja and forward to doRender and
 * getEntityTexture, so any other entity type throws ClassCastException.
 */
package jx.marvelous.client.render.entity.mob;

import jx.marvelous.client.model.mob.ModelHandNinja;
import jx.marvelous.entity.mob.EntityHandNinja;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

public class RenderHandNinja extends RenderLiving {
    /**
     * Five F and five M textures; even variants use the F set and odd variants the M set.
     */
    private static final ResourceLocation textureF1 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_f_01.png");
    private static final ResourceLocation textureF2 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_f_02.png");
    private static final ResourceLocation textureF3 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_f_03.png");
    private static final ResourceLocation textureF4 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_f_04.png");
    private static final ResourceLocation textureF5 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_f_05.png");
    private static final ResourceLocation textureM1 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_m_01.png");
    private static final ResourceLocation textureM2 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_m_02.png");
    private static final ResourceLocation textureM3 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_m_03.png");
    private static final ResourceLocation textureM4 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_m_04.png");
    private static final ResourceLocation textureM5 = new ResourceLocation("marvelous", "textures/entity/hand_ninja_m_05.png");

    /**
     * Read after the superclass constructor returns, since field initializers run then; the cast
     * requires field_77045_g to hold a ModelHandNinja at that moment.
     */
    protected ModelHandNinja model = (ModelHandNinja) this.field_77045_g;

    public RenderHandNinja() {
        super(new ModelHandNinja(), 0.5F);
    }

    /**
     * Goes to the superclass's func_76986_a, because the overriding func_76986_a calls back into
     * this method and would otherwise loop forever.
     */
    public void doRender(final EntityHandNinja entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(final EntityHandNinja entity) {
        // Index is variant/2 + 1, with even values choosing F and odd values M: variant 3 gives
        // M2, variant 8 gives F5. Default shares the case 0 label, so anything outside 0 to 9
        // returns F1, and every path returns, so nothing is needed after the switch.
        switch (entity.getVariant()) {
            default:
            case 0:
                return RenderHandNinja.textureF1;
            case 1:
                return RenderHandNinja.textureM1;
            case 2:
                return RenderHandNinja.textureF2;
            case 3:
                return RenderHandNinja.textureM2;
            case 4:
                return RenderHandNinja.textureF3;
            case 5:
                return RenderHandNinja.textureM3;
            case 6:
                return RenderHandNinja.textureF4;
            case 7:
                return RenderHandNinja.textureM4;
            case 8:
                return RenderHandNinja.textureF5;
            case 9:
                return RenderHandNinja.textureM5;
        }
    }

    @Override
    public void func_76986_a(final EntityLiving entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityHandNinja) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityHandNinja) entity);
    }
}
