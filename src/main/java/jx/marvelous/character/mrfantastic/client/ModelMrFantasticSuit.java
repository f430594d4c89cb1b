/*
 * A ModelBipedAsm for the Mr. Fantastic suit with four extra boxes: a stretched arm and a hammer
 * head hung under each of field_78112_f and field_78113_g. The pose method first lets the parent
 * set every angle, then tilts one part further when the wearing player's suit reports an extended
 * arm. ModelCircularLogic and ModelInflatedEgo extend this class and reuse the same boxes with
 * their own fixed poses.
 */
package jx.marvelous.character.mrfantastic.client;

import jx.marvelous.character.mrfantastic.ItemMrFantasticSuit;
import jx.marvelous.client.model.suit.ModelBipedAsm;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ModelMrFantasticSuit extends ModelBipedAsm
{
	/**
	 * These are package-private and built once in the constructor. Each one sits at the origin of
	 * the part it is passed to.
	 */
	ModelRenderer rightarmExtended;
	ModelRenderer leftarmExtended;
	ModelRenderer rightHammer;
	ModelRenderer leftHammer;

	public ModelMrFantasticSuit()
	{
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		// The two numbers after this are the box's offsets into the 128 by 64 texture set just
		// above. Each box takes its own area, for example 56,0 for this arm and 72,0 for the
		// other.
		rightarmExtended = new ModelRenderer(this, 56, 0);
		rightarmExtended.func_78789_a(-3F, -2F, -2F, 4, 60, 4);
		rightarmExtended.func_78793_a(0F, 0F, 0F);
		rightarmExtended.func_78787_b(64, 32);
		rightarmExtended.field_78809_i = true;
		this.setRotation(rightarmExtended, 0F, 0F, 0F);
		leftarmExtended = new ModelRenderer(this, 72, 0);
		leftarmExtended.func_78789_a(-1F, -2F, -2F, 4, 60, 4);
		leftarmExtended.func_78793_a(0F, 0F, 0F);
		leftarmExtended.func_78787_b(64, 32);
		leftarmExtended.field_78809_i = true;
		this.setRotation(leftarmExtended, 0F, 0F, 0F);
		rightHammer = new ModelRenderer(this, 0, 48);
		rightHammer.func_78789_a(-3.5F, 8F, -4.5F, 5, 5, 9);
		rightHammer.func_78793_a(0F, 0F, 0F);
		rightHammer.func_78787_b(64, 32);
		rightHammer.field_78809_i = true;
		this.setRotation(rightHammer, 0F, 0F, 0F);
		leftHammer = new ModelRenderer(this, 28, 48);
		leftHammer.func_78789_a(-1.5F, 8F, -4.5F, 5, 5, 9);
		leftHammer.func_78793_a(0F, 0F, 0F);
		leftHammer.func_78787_b(64, 32);
		leftHammer.field_78809_i = true;
		this.setRotation(leftHammer, 0F, 0F, 0F);

		// The extra boxes are handed to the existing parts through func_78792_a, so they follow
		// whatever angles those parts get in the pose method.
		field_78112_f.func_78792_a(rightarmExtended);
		field_78112_f.func_78792_a(rightHammer);
		field_78113_g.func_78792_a(leftarmExtended);
		field_78113_g.func_78792_a(leftHammer);
	}

	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{
		// The parent must run first: the adjustment below subtracts from the value it leaves, so
		// running it later would leave the arm unchanged.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			ItemStack suit = PlayerUtils.wornSuit(player);

			// The null check, the type check and func_77942_o must all pass before the cast on the
			// next line and the hasExtendedArm query; any other suit leaves the parent pose as it
			// is.
			if (suit != null && suit.func_77973_b() instanceof ItemMrFantasticSuit && suit.func_77942_o())
			{
				ItemMrFantasticSuit mrFantasticSuit = (ItemMrFantasticSuit) suit.func_77973_b();
				boolean extendedArm = mrFantasticSuit.hasExtendedArm(player);

				if (extendedArm)
				{
					// This is relative to the parent's value. For example, if the parent left 0.1,
					// the result is -0.4.
					this.field_78112_f.field_78795_f -= 0.5F;
				}
			}
		}
	}
}
