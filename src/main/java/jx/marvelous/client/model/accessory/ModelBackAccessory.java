/*
 * Back accessories start from a 128 by 64 biped with an empty root part. The three-argument render
 * poses the biped and then draws only that root, so the biped's own limbs are never drawn through
 * it.
 */
package jx.marvelous.client.model.accessory;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Base of the models worn on the back. Subclasses either hang their parts on modelCore, which the
 * three-argument render draws, or override that render.
 */
public class ModelBackAccessory extends ModelBiped {

	public ModelRenderer modelCore;

	public ModelBackAccessory(float scale)
	{
		super(scale, 0.0F, 128, 64);

		modelCore = new ModelRenderer(this, 0, 0);
		// Pivot at the origin, so its children sit in the model's own space.
		modelCore.func_78793_a(0F, 0F, 0F);
	}

	/**
	 * partialTicks fills the ageInTicks slot of the pose update.
	 */
	public void render(Entity entity, float partialTicks, float scale)
	{
		this.func_78087_a(0F, 0F, partialTicks, 0F, 0F, scale, entity);
		modelCore.func_78785_a(scale);
	}
}
