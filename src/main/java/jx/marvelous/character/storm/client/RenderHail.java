/*
 * Draws a hail entity as Blocks.field_150432_aD at one fifth scale, with alpha blending and a new
 * random orientation on every call. func_76986_a casts the entity to EntityHail and hands it to
 * doRender, which keeps all matrix changes inside one push/pop pair.
 */
package jx.marvelous.character.storm.client;

import jx.marvelous.character.storm.EntityHail;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHail extends Render
{

    public RenderHail()
    {
        field_76989_e = 0.0F;
    }

    public void doRender(EntityHail entity, double x, double y, double z, float yaw, float partialTicks)
    {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        RenderManager.field_78727_a.field_78724_e.func_110577_a(TextureMap.field_110575_b);
        GL11.glTranslatef((float) x, (float) y, (float) z);

        GL11.glScalef(0.2F, 0.2F, 0.2F);

        // Each nextFloat is in [0, 1), so every angle falls in [0, 360). Drawing three new values
        // on each frame reorients the block every frame and advances that Random.
        GL11.glRotatef(entity.field_70170_p.field_73012_v.nextFloat() * 360F, 1F, 0F, 0F);
        GL11.glRotatef(entity.field_70170_p.field_73012_v.nextFloat() * 360F, 0F, 1F, 0F);
        GL11.glRotatef(entity.field_70170_p.field_73012_v.nextFloat() * 360F, 0F, 0F, 1F);
        
        RenderBlocks.getInstance().func_147800_a(Blocks.field_150432_aD, 0, 1F);

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    /**
     * The texture is bound directly in doRender rather than through this method.
     */
    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return null;
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // The cast throws ClassCastException if this renderer is handed any entity other than an
        // EntityHail.
        this.doRender((EntityHail) entity, x, y, z, yaw, partialTicks);
    }

}
