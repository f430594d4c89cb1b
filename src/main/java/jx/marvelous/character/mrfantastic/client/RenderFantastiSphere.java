/*
 * Draws the sphere entity, using the texture of its owner's worn suit, only while the owner wears
 * an ItemBaseSuit. The matrix is pushed, moved to the entity, turned by the owner's yaw and by an
 * extra roll based on the owner's swing, flipped, scaled by four and then popped, so no transform
 * leaks to later draws.
 */
package jx.marvelous.character.mrfantastic.client;

import jx.marvelous.character.mrfantastic.EntityFantastiSphere;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderFantastiSphere extends Render
{
	private final ModelFantastiSphere modelFantastiSphere;

	public RenderFantastiSphere()
	{
		this.field_76989_e = 0.0F;
		this.modelFantastiSphere = new ModelFantastiSphere();
	}

	public void render(EntityFantastiSphere entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity != null && entity.getOwner() != null)
		{
			EntityPlayer player = entity.getOwner();
			ItemStack suit = PlayerUtils.wornSuit(player);

			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				if (this.modelFantastiSphere != null)
				{
					GL11.glPushMatrix();
					GL11.glTranslatef((float) x, (float) y - 0.8F, (float) z);

					// The first turn follows the owner's field_70177_z around the negative Y axis.
					// The second turn interpolates between two owner fields: at partialTicks 1 it
					// uses field_70754_ba, and at 0 it uses field_70754_ba minus field_70721_aZ.
					// The result is multiplied by 20 to give degrees about X.
					GL11.glRotatef(player.field_70177_z, 0.0F, -1.0F, 0.0F);
					float rotation = player.field_70754_ba - player.field_70721_aZ * (1.0F - partialTicks);
					GL11.glRotatef(rotation * 20.0F, 1.0F, 0.0F, 0.0F);

					// The texture is bound here, not through func_110775_a, which returns null.
					// The path comes from the suit's getArmorTexture with the suffix "_sphere".
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2,
							"_sphere")));

					// The first scale flips Y and Z. The second scale then makes the model four
					// times its size on every axis.
					GL11.glScalef(1.0F, -1.0F, -1.0F);

					float scale = 4.0F;
					GL11.glScalef(scale, scale, scale);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

					// Rendering
					this.modelFantastiSphere.field_78091_s = false;
					this.modelFantastiSphere.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);

					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				}
			}
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast assumes this renderer is only used for EntityFantastiSphere. Any other entity
		// type makes it throw ClassCastException.
		this.render((EntityFantastiSphere) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Nothing uses this value, because render binds the suit texture itself.
		return null;
	}
}
