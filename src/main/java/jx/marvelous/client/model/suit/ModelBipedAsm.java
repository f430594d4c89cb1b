/*
 * Adds hair handling to the biped. The pose override copies the head's pivot and y angle onto the
 * hair, and both draw paths draw the hair after the biped parts. The entity path goes through the
 * biped's own draw call, which poses first, while the entity-free render poses and then draws each
 * part itself.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Base of the suit models: a biped built on the 128 by 64 suit sheet, plus hairLength, a part
 * that is drawn by this class instead of being a child of the head.
 */
public class ModelBipedAsm extends ModelBiped
{
	/**
	 * Empty until a suit gives it a box. Pose models such as ModelHulkSmash set its angle even
	 * when their suit has no hair, so it is never null.
	 */
	public ModelRenderer hairLength;

	public ModelBipedAsm()
	{
		super(0.0F, 0.0F, 128, 64);
		hairLength = new ModelRenderer(this, 32, 0);
	}

	/**
	 * Entity path: the biped draws and poses itself, then the hair is drawn. It does not call
	 * render(float), which subclasses override with extra drawing.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// The biped call poses before it draws, so by the time the hair is drawn, its pivot
		// already holds this frame's head position.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		hairLength.func_78785_a(scale);
	}

	/**
	 * The hair hangs from the head's pivot and turns with it, but keeps its own tilt.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		// The head's x angle from looking up or down is not copied, so only turning left or right
		// carries over to the hair.
		hairLength.func_78793_a(field_78116_c.field_78800_c, field_78116_c.field_78797_d, field_78116_c.field_78798_e);
		hairLength.field_78796_g = field_78116_c.field_78796_g;
	}

	/**
	 * Entity-free path: poses with no entity (pose models set fixed angles there) and draws every
	 * part at the given scale.
	 */
	public void render(float scale)
	{
		// Null entity and zero arguments, so any subclass pose that reads the entity must handle
		// null on this path.
		func_78087_a(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, scale, null);
		field_78116_c.func_78785_a(scale);
		field_78114_d.func_78785_a(scale);
		field_78115_e.func_78785_a(scale);
		field_78112_f.func_78785_a(scale);
		field_78113_g.func_78785_a(scale);
		field_78123_h.func_78785_a(scale);
		field_78124_i.func_78785_a(scale);
		// Drawn last, after the pose above has copied the head's pivot onto it.
		hairLength.func_78785_a(scale);
	}

	/**
	 * Copies the angles and the pivot of one part onto another.
	 */
	public static void copyModelAngles(ModelRenderer source, ModelRenderer dest)
	{
		// All six values are copied, three angles and three pivot coordinates; dest's boxes and
		// texture are left untouched.
		dest.field_78795_f = source.field_78795_f;
		dest.field_78796_g = source.field_78796_g;
		dest.field_78808_h = source.field_78808_h;
		dest.field_78800_c = source.field_78800_c;
		dest.field_78797_d = source.field_78797_d;
		dest.field_78798_e = source.field_78798_e;
	}

	/**
	 * Sets the three angles only; the pivot stays as it was.
	 */
	public void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}
}
