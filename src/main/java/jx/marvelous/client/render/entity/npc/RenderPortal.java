/*
 * Draws a portal entity as one textured, translucent quad whose corners are built from the camera
 * rotation values in ActiveRenderInfo, animated by stepping through sixteen frames laid side by
 * side in a single texture. The Render entry point casts the entity and passes it to renderPortal,
 * which binds the texture, sets up blending and colour, emits the four corners and then restores
 * the GL state it changed.
 */
package jx.marvelous.client.render.entity.npc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jx.marvelous.entity.ability.EntityPortal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderPortal extends Render {

    public RenderPortal() {
        this.field_76989_e = 0.1F;
        this.field_76987_f = 0.5F;
    }
    private static final ResourceLocation texture = new ResourceLocation("marvelous", "textures/entity/portal.png");

    public void renderPortal(EntityPortal portal, double x, double y, double z, float par8, float f) {

        // The clock value divided by 45 drives the animation. For example 900 gives 20, and the
        // frame below is then 15 - (20 % 16) = 11.
        long ticks = (Minecraft.func_71386_F() / 45L);
        float scale = 1F;
        float scaley = 1.5F;
        // Moves the drawing origin up by half of portal.field_70131_O so the quad is centred on
        // that point rather than resting at its base.
        y += portal.field_70131_O / 2F;
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        GL11.glPushMatrix();
        // Blending plus a colour alpha of 0.8 makes the portal draw see-through.
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(770, 771);
        GL11.glColor4f(1F, 1F, 1F, 0.8F);

        // The quad is emitted only when the view entity is a player, but the state changes above
        // are still undone after this block in either case.
        if (Minecraft.func_71410_x().field_71451_h instanceof EntityPlayer) {
            Tessellator tessellator = Tessellator.field_78398_a;
            float rotationX = ActiveRenderInfo.field_74588_d;
            float rotationZ = ActiveRenderInfo.field_74586_f;
            float rotationYZ = ActiveRenderInfo.field_74587_g;
            float rotationXY = ActiveRenderInfo.field_74596_h;
            float rotationXZ = ActiveRenderInfo.field_74589_e;
            EntityPlayer player = (EntityPlayer) Minecraft.func_71410_x().field_71451_h;
            double iPX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * f;
            double iPY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * f;
            double iPZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * f;
            tessellator.func_78382_b();
            tessellator.func_78380_c(220);
            tessellator.func_78369_a(1F, 1F, 1F, 0.8F);
            // Each corner combines the camera rotation terms, so the four corners span a plane set
            // by the view. vec3 and vec33 take -rotationXZ for their vertical part and vec31 and
            // vec32 take +rotationXZ, giving the quad's two opposite edges.
            Vec3 vec3 = Vec3.func_72443_a((-rotationX - rotationYZ), (-rotationXZ), (-rotationZ - rotationXY));
            Vec3 vec31 = Vec3.func_72443_a((-rotationX + rotationYZ), rotationXZ, (-rotationZ + rotationXY));
            Vec3 vec32 = Vec3.func_72443_a((rotationX + rotationYZ), rotationXZ, (rotationZ + rotationXY));
            Vec3 vec33 = Vec3.func_72443_a((rotationX - rotationYZ), (-rotationXZ), (rotationZ - rotationXY));
            // pick one of 16 animation frames laid out horizontally in the texture
            int frame = (15 - (int) ticks % 16);
            // Each frame is 1/16 of the texture width, so frame 11 spans U 0.6875 to 0.75. V
            // always covers the full height.
            float minU = (float) (frame) / 16F;
            float maxU = minU + 0.0625F;
            float minV = 0F;
            float maxV = 1F;
            tessellator.func_78375_b(0F, 0F, -1F);
            // Horizontal offsets use scale and vertical ones use scaley, which stretches the quad
            // 1.5 times along Y relative to the rotation vectors.
            tessellator.func_78374_a(x + vec3.field_72450_a * scale, y + vec3.field_72448_b * scaley, z + vec3.field_72449_c * scale, maxU, minV);
            tessellator.func_78374_a(x + vec31.field_72450_a * scale, y + vec31.field_72448_b * scaley, z + vec31.field_72449_c * scale, maxU, maxV);
            tessellator.func_78374_a(x + vec32.field_72450_a * scale, y + vec32.field_72448_b * scaley, z + vec32.field_72449_c * scale, minU, maxV);
            tessellator.func_78374_a(x + vec33.field_72450_a * scale, y + vec33.field_72448_b * scaley, z + vec33.field_72449_c * scale, minU, minV);
            tessellator.func_78381_a();
        }

        GL11.glDisable(32826);
        // Blend is switched off before popping the matrix pushed at the start, so later rendering
        // does not inherit the translucency.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float f, float f1) {
        // Every entity bound to this renderer must be an EntityPortal. Any other type throws
        // ClassCastException here.
        renderPortal((EntityPortal) entity, x, y, z, f, f1);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        // Returns no texture because renderPortal binds its own texture directly.
        return null;
    }
}
