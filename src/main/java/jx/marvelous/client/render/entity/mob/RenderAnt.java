/*
 * Draws the ant entity on the client with ModelAnt, a fixed texture and a death rotation of 180
 * degrees, shrinking the model to one tenth before it is drawn; each func_ method casts its
 * argument to EntityAnt and forwards, so any other entity type throws ClassCastException.
 */
package jx.marvelous.client.render.entity.mob;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.client.model.ability.ModelAnt;
import jx.marvelous.entity.ability.antman.EntityAnt;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderAnt extends RenderLiving {
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/ant.png");

    public RenderAnt() {
        super(new ModelAnt(), 0.1F);
    }

    protected float getDeathMaxRotation(final EntityAnt entity) {
        return 180.0F;
    }

    protected ResourceLocation getEntityTexture(final EntityAnt entity) {
        return RenderAnt.texture;
    }

    protected float func_77037_a(final EntityLivingBase entity) {
        return this.getDeathMaxRotation((EntityAnt) entity);
    }

    protected ResourceLocation func_110775_a(final Entity entity) {
        return this.getEntityTexture((EntityAnt) entity);
    }

    protected void preRenderCallback(final EntityAnt entity, final float partialTicks) {
        // Multiplies the current OpenGL matrix by 0.1 on every axis, so a model part one block
        // long is drawn a tenth of a block long.
        GL11.glScalef(0.1F, 0.1F, 0.1F);
    }

    protected void func_77041_b(final EntityLivingBase entity, final float partialTicks) {
        this.preRenderCallback((EntityAnt) entity, partialTicks);
    }
}
