/*
 * Shifts the first-person camera up or down by a vertical offset that other code sets with
 * setYShift. Both overridden passes apply the shift only while canShiftView holds, then run the
 * parent pass and restore the player fields they changed. Otherwise they call the parent
 * unchanged.
 */
package jx.marvelous.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.EntityRenderer;

public class EntityRendererMod extends EntityRenderer
{
    /**
     * Kept so the overrides can reach the client player through field_71439_g.
     */
    private final Minecraft minecraft;
    /**
     * Zero until setYShift is called, so a new instance moves nothing. It is positive to lower the
     * view and negative to raise it, as onRenderTick computes it.
     */
    private float yShift;

    public EntityRendererMod(Minecraft minecraft)
    {
        super(minecraft, minecraft.func_110442_L());
        this.minecraft = minecraft;
    }

    public void setYShift(float offset)
    {
        this.yShift = offset;
    }

    public float getYShift()
    {
        return this.yShift;
    }

    /**
     * True only when a client player exists and both func_70608_bn and func_70115_ae return false.
     */
    private boolean canShiftView()
    {
        return this.minecraft.field_71439_g != null && !this.minecraft.field_71439_g.func_70608_bn() && !this.minecraft.field_71439_g.func_70115_ae();
    }

    @Override
    public void func_78480_b(float partialTicks)
    {
        if (this.canShiftView())
        {
            // Subtracting the negative adds yShift to field_70129_M for the parent pass.
            // Afterwards the field is set to the fixed 1.62, not back to its earlier value.
            this.minecraft.field_71439_g.field_70129_M -= -yShift;
            super.func_78480_b(partialTicks);
            this.minecraft.field_71439_g.field_70129_M = 1.62F;
        }
        else
        {
            super.func_78480_b(partialTicks);
        }
    }

    @Override
    public void func_78473_a(float partialTicks)
    {
        if (this.canShiftView())
        {
            // Lowers all three vertical position fields by the shift just for the parent pass,
            // then adds it back. With a shift of 0.81, each field is 0.81 lower only during the
            // call.
            this.minecraft.field_71439_g.field_70163_u -= this.yShift;
            this.minecraft.field_71439_g.field_70167_r -= this.yShift;
            this.minecraft.field_71439_g.field_70137_T -= this.yShift;
            super.func_78473_a(partialTicks);
            this.minecraft.field_71439_g.field_70163_u += this.yShift;
            this.minecraft.field_71439_g.field_70167_r += this.yShift;
            this.minecraft.field_71439_g.field_70137_T += this.yShift;
        }
        else
        {
            super.func_78473_a(partialTicks);
        }
    }
}
