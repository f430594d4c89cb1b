/*
 * Bullet model made of one mirrored box. The entity render call first runs the ModelBase steps
 * with the arguments it received and then draws the box at the caller's scale.
 */
package jx.marvelous.character.blackwidow.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * A single 2-unit cube centred on the origin. RenderBullet does not turn the model to the flight
 * direction, so the bullet has no front.
 */
public class ModelBullet extends ModelBase
{
	ModelRenderer bullet;

	public ModelBullet()
	{
		field_78090_t = 32;
		field_78089_u = 32;

		bullet = new ModelRenderer(this, 0, 0);
		// At a scale of 0.0625 the 2-unit box is 0.125 blocks wide.
		bullet.func_78789_a(-1.0F, -1.0F, -1.0F, 2, 2, 2);
		bullet.func_78793_a(0.0F, 0.0F, 0.0F);
		bullet.func_78787_b(32, 32);
		bullet.field_78809_i = true;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The same arguments are passed on unchanged. The box has no pose of its own, so only the
		// draw below changes what is seen.
		func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		bullet.func_78785_a(scale);
	}
}
