/*
 * Three boxes on a 128 by 64 texture, all centred on the origin with no rotation, drawn in order
 * after the ModelBase steps. No part moves, so the shape on screen depends only on the caller's
 * transform.
 */
package jx.marvelous.character.mrfantastic.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Mr. Fantastic rolled into a ball: three crossed boxes make a 7-unit rounded cube centred on the
 * origin, which RenderFantastiSphere rolls and scales by 4 (1.75 blocks across).
 */
public class ModelFantastiSphere extends ModelBase
{
	ModelRenderer ballX;
	ModelRenderer ballY;
	ModelRenderer ballZ;

	public ModelFantastiSphere()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		// Each box is 7 long on one axis and 5 on the other two.
		this.ballX = new ModelRenderer(this, 0, 0);
		// Together the boxes share a 5-unit core. The 7-unit length of each box adds 1 unit at
		// both ends of its axis, so the middle of each face sticks out while the corners stay cut.
		this.ballX.func_78789_a(-3.5F, -2.5F, -2.5F, 7, 5, 5);
		this.ballX.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ballX.func_78787_b(128, 64);
		this.ballX.field_78809_i = true;

		// Each v offset starts where the patch above ends: 5+5 rows for ballX, then 5+7 rows for
		// ballY, giving 10 and 22.
		this.ballY = new ModelRenderer(this, 0, 10);
		this.ballY.func_78789_a(-2.5F, -3.5F, -2.5F, 5, 7, 5);
		this.ballY.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ballY.func_78787_b(128, 64);
		this.ballY.field_78809_i = true;

		this.ballZ = new ModelRenderer(this, 0, 22);
		this.ballZ.func_78789_a(-2.5F, -2.5F, -3.5F, 5, 5, 7);
		this.ballZ.func_78793_a(0.0F, 0.0F, 0.0F);
		this.ballZ.func_78787_b(128, 64);
		this.ballZ.field_78809_i = true;
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// Passes the same arguments on; the boxes have no pose of their own.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		this.ballX.func_78785_a(scale);
		this.ballY.func_78785_a(scale);
		this.ballZ.func_78785_a(scale);
	}
}
