/*
 * Draws a white line from a cable-line entity back toward its owner, but only while the owner
 * holds an ItemBillyClub. The start point is found in one of two ways. For the local player in
 * first person, it is a fixed offset rotated by the owner's interpolated pitch, yaw and arm swing.
 * Otherwise it is a point beside the owner's body, placed using the interpolated body yaw. The
 * line is then built from 17 vertices between the entity and that point, with texturing and
 * lighting switched off while it is drawn.
 */
package jx.marvelous.character.daredevil.client;

import jx.marvelous.character.daredevil.EntityDaredevilCableLine;
import jx.marvelous.character.daredevil.ItemBillyClub;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;

import org.lwjgl.opengl.GL11;

public class RenderDaredevilCableLine extends Render
{
    public void render(EntityDaredevilCableLine entity, double x, double y, double z, float rotationYaw, float partialTickTime)
    {
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glPopMatrix();
        
        Tessellator tessellator = Tessellator.field_78398_a;

        // Nothing is drawn when there is no owner, no held stack, or a held item of another type.
        if (entity.getOwner() != null && entity.getOwner().func_70694_bm() != null
                && entity.getOwner().func_70694_bm().func_77973_b() instanceof ItemBillyClub)
        {
            float swing = entity.getOwner().func_70678_g(partialTickTime);
            // The square root of the swing progress is fed into sin over half a turn. The result
            // is 0 at the start and end of a swing and peaks at 1 at progress 0.25, since
            // sqrt(0.25)*pi is pi/2.
            float swingAngle = MathHelper.func_76126_a(MathHelper.func_76129_c(swing) * (float)Math.PI);

            Vec3 fpNunchuckVec =
                    Vec3.func_72443_a((-0.35D), 0.08D, 0.3D);
            // Each angle is interpolated as prev + (cur - prev) * partialTickTime, then converted
            // from degrees to radians. Pitch is applied before yaw, so the offset tilts first and
            // then turns.
            fpNunchuckVec.func_72440_a(-(entity.getOwner().field_70127_C
                    + (entity.getOwner().field_70125_A - entity.getOwner().field_70127_C) * partialTickTime)
                    * (float)Math.PI / 180.0F);
            fpNunchuckVec.func_72442_b(-(entity.getOwner().field_70126_B
                    + (entity.getOwner().field_70177_z - entity.getOwner().field_70126_B) * partialTickTime)
                    * (float)Math.PI / 180.0F);
            fpNunchuckVec.func_72442_b(swingAngle * 0.5F);
            fpNunchuckVec.func_72440_a(-swingAngle * 0.7F);

            // The start point is the owner's interpolated position plus the rotated offset.
            double startX =
                    entity.getOwner().field_70169_q
                    + (entity.getOwner().field_70165_t - entity.getOwner().field_70169_q) * partialTickTime
                    + fpNunchuckVec.field_72450_a;
            double startY =
                    entity.getOwner().field_70167_r
                    + (entity.getOwner().field_70163_u - entity.getOwner().field_70167_r) * partialTickTime
                    + fpNunchuckVec.field_72448_b;
            double startZ =
                    entity.getOwner().field_70166_s
                    + (entity.getOwner().field_70161_v - entity.getOwner().field_70166_s) * partialTickTime
                    + fpNunchuckVec.field_72449_c;

            // This is zero for the local player and func_70047_e for anyone else, and it is read
            // only in the branch below.
            double eyeHeightOffset =
                    entity.getOwner() == Minecraft.func_71410_x().field_71439_g ? 0.0D :
                        entity.getOwner().func_70047_e();

            // Third-person view or another player: start the line at the owner's body instead
            if (this.field_76990_c.field_78733_k.field_74320_O > 0
                    || entity.getOwner() != Minecraft.func_71410_x().field_71439_g)
            {
                float bodyYaw = (entity.getOwner().field_70760_ar
                        + (entity.getOwner().field_70761_aq - entity.getOwner().field_70760_ar)
                        * partialTickTime)
                        * (float)Math.PI / 180.0F;
                
                double yawSin = MathHelper.func_76126_a(bodyYaw);
                double yawCos = MathHelper.func_76134_b(bodyYaw);
                
                // The start is placed 0.35 to one side and 0.85 along the body's facing by
                // rotating those two distances with the body yaw. At yaw 0 (sin 0, cos 1) this
                // gives x - 0.35 and z + 0.85.
                startX =
                        entity.getOwner().field_70169_q
                        + (entity.getOwner().field_70165_t - entity.getOwner().field_70169_q)
                        * partialTickTime - yawCos * 0.35D - yawSin * 0.85D;
                
                startY =
                        entity.getOwner().field_70167_r
                        + eyeHeightOffset
                        + (entity.getOwner().field_70163_u - entity.getOwner().field_70167_r)
                        * partialTickTime - 0.45D;
                
                startZ =
                        entity.getOwner().field_70166_s
                        + (entity.getOwner().field_70161_v - entity.getOwner().field_70166_s)
                        * partialTickTime - yawSin * 0.35D + yawCos * 0.85D;
            }

            // This is the cable entity's own interpolated position. The extra 0.25 on Y matches
            // the 0.25 added to each vertex below.
            double plPosX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * partialTickTime;
            double plPosY =
                    entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * partialTickTime + 0.25D;
            double plPosZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * partialTickTime;

            // These are the offsets from the entity to the start point, since vertices are placed
            // relative to x, y, z, the entity's render position.
            double deltaX = (float)(startX - plPosX);
            double deltaY = (float)(startY - plPosY);
            double deltaZ = (float)(startZ - plPosZ);
            
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glDisable(GL11.GL_LIGHTING);
            tessellator.func_78371_b(GL11.GL_LINE_STRIP);
            tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
            
            // Sixteen segments need 17 vertices, which is why the loop bound is inclusive.
            byte segmentCount = 16;
            for (int i = 0; i <= segmentCount; ++i)
            {
                float progress = i / (float)segmentCount;
                // X and Z move linearly, while Y follows (p*p + p)/2. That is 0 at p=0 and 1 at
                // p=1 but only 0.375 at p=0.5, so the line bends instead of running straight.
                tessellator.func_78377_a(x + deltaX * progress, y + deltaY * (progress * progress + progress) * 0.5D + 0.25D, z + deltaZ * progress);
            }

            // The line is finished before texturing and lighting are turned back on. Both must be
            // restored, or later renders in the frame would be drawn without them.
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
    }

    /**
     * Renders the entity. Args: entity, x, y, z, yaw, partialTickTime
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float rotationYaw, float partialTickTime)
    {
        // The cast throws ClassCastException if this renderer is handed an entity that is not an
        // EntityDaredevilCableLine.
        render((EntityDaredevilCableLine)entity, x, y, z, rotationYaw, partialTickTime);
    }

    /**
     * Returns the location of an entity's texture.
     */
    protected ResourceLocation func_110775_a(Entity entity)
    {
        // No texture location is supplied, and render draws its line with texturing disabled.
        return null;
    }
}
