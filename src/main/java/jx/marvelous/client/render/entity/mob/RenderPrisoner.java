/*
 * Draws prisoners with one of ten body textures chosen from the entity's variant and, on the first
 * pass, a weapon texture when the prisoner is armed. The base-typed func_76986_a, func_110775_a
 * and func_77032_a each cast to EntityPrisoner and hand off to doRender, getEntityTexture and
 * shouldRenderPass, so any other entity type throws ClassCastException. The constructor passes a
 * ModelPrisoner to super and then gives the model field to func_77042_a.
 */
package jx.marvelous.client.render.entity.mob;

import jx.marvelous.client.model.mob.ModelPrisoner;
import jx.marvelous.entity.mob.EntityPrisoner;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class RenderPrisoner extends RenderLiving {
    /**
     * Body textures: even variants draw from the F set and odd variants from the M set.
     */
    private static final ResourceLocation textureF1 = new ResourceLocation("marvelous", "textures/entity/prisoner_f_01.png");
    private static final ResourceLocation textureF2 = new ResourceLocation("marvelous", "textures/entity/prisoner_f_02.png");
    private static final ResourceLocation textureF3 = new ResourceLocation("marvelous", "textures/entity/prisoner_f_03.png");
    private static final ResourceLocation textureF4 = new ResourceLocation("marvelous", "textures/entity/prisoner_f_04.png");
    private static final ResourceLocation textureF5 = new ResourceLocation("marvelous", "textures/entity/prisoner_f_05.png");
    private static final ResourceLocation textureM1 = new ResourceLocation("marvelous", "textures/entity/prisoner_m_01.png");
    private static final ResourceLocation textureM2 = new ResourceLocation("marvelous", "textures/entity/prisoner_m_02.png");
    private static final ResourceLocation textureM3 = new ResourceLocation("marvelous", "textures/entity/prisoner_m_03.png");
    private static final ResourceLocation textureM4 = new ResourceLocation("marvelous", "textures/entity/prisoner_m_04.png");
    private static final ResourceLocation textureM5 = new ResourceLocation("marvelous", "textures/entity/prisoner_m_05.png");

    /**
     * Weapon textures, matched in shouldRenderPass to weapon ids 1 through 8 in declaration order.
     */
    private static final ResourceLocation textureBaton = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_baton.png");
    private static final ResourceLocation textureBrassKnuckles = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_brass_knuckles.png");
    private static final ResourceLocation texturePipe = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_pipe.png");
    private static final ResourceLocation textureSledgehammer = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_sledgehammer.png");
    private static final ResourceLocation textureBrokenHandle = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_broken_handle.png");
    private static final ResourceLocation textureKnife = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_knife.png");
    private static final ResourceLocation textureScrewdriver = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_screwdriver.png");
    private static final ResourceLocation textureShank = new ResourceLocation("marvelous", "textures/entity/prisoner_weapon_shank.png");


    /**
     * Java runs this initializer after super(...) returns, so field_77045_g is read only once the
     * superclass constructor is done; the cast throws unless it then holds a ModelPrisoner.
     */
    protected ModelPrisoner model = (ModelPrisoner) this.field_77045_g;

    public RenderPrisoner() {
        super(new ModelPrisoner(), 0.5F);
        // Safe to use the model field here because field initializers have already run before this
        // line of the constructor body.
        this.func_77042_a(this.model);
    }

    /**
     * Must call the superclass's func_76986_a; the override below routes into this method, so
     * calling this.func_76986_a would recurse without end.
     */
    public void doRender(final EntityPrisoner entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation getEntityTexture(final EntityPrisoner entity) {
        // Texture number is variant/2 + 1, F for even and M for odd: variant 0 gives F1, variant 5
        // gives M3, variant 8 gives F5. Default is stacked on case 0, so any variant outside 0 to
        // 9 returns F1.
        switch (entity.getVariant()) {
            default:
            case 0:
                return RenderPrisoner.textureF1;
            case 1:
                return RenderPrisoner.textureM1;
            case 2:
                return RenderPrisoner.textureF2;
            case 3:
                return RenderPrisoner.textureM2;
            case 4:
                return RenderPrisoner.textureF3;
            case 5:
                return RenderPrisoner.textureM3;
            case 6:
                return RenderPrisoner.textureF4;
            case 7:
                return RenderPrisoner.textureM4;
            case 8:
                return RenderPrisoner.textureF5;
            case 9:
                return RenderPrisoner.textureM5;
        }
    }

    /**
     * Returns 1 only for pass 0 when the prisoner has a weapon, after passing that weapon's
     * texture to func_110776_a; every other pass, and any unarmed prisoner, gets -1. For example
     * weapon 3 passes the pipe texture and returns 1, while pass 2 returns -1.
     */
    protected int shouldRenderPass(final EntityPrisoner prisoner, final int pass, final float partialTicks) {
        if ((pass == 0) && prisoner.hasWeapon()) {
            final int weapon = prisoner.getWeapon();
            switch (weapon) {
                case 1:
                    this.func_110776_a(RenderPrisoner.textureBaton);
                    break;
                case 2:
                    this.func_110776_a(RenderPrisoner.textureBrassKnuckles);
                    break;
                case 3:
                    this.func_110776_a(RenderPrisoner.texturePipe);
                    break;
                case 4:
                    this.func_110776_a(RenderPrisoner.textureSledgehammer);
                    break;
                case 5:
                    this.func_110776_a(RenderPrisoner.textureBrokenHandle);
                    break;
                case 6:
                    this.func_110776_a(RenderPrisoner.textureKnife);
                    break;
                case 7:
                    this.func_110776_a(RenderPrisoner.textureScrewdriver);
                    break;
                case 8:
                    this.func_110776_a(RenderPrisoner.textureShank);
                    break;
                // A weapon id outside 1 to 8 passes no texture yet still falls through to the
                // return of 1.
                default:
                    break;
            }
            return 1;
        }
        return -1;
    }

    @Override
    public void func_76986_a(final EntityLiving entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.doRender((EntityPrisoner) entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityPrisoner) entity);
    }

    /**
     * Casts to EntityPrisoner and returns shouldRenderPass's result unchanged.
     */
    protected int func_77032_a(final EntityLivingBase entity, final int pass, final float partialTicks) {
        return this.shouldRenderPass((EntityPrisoner) entity, pass, partialTicks);
    }
}
