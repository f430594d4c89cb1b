/*
 * Draws the inflated-ego entity with ModelInflatedEgo, using the owner's worn suit texture with no
 * suffix. The owner must wear an ItemBaseSuit, and the draw is skipped when the owner is
 * field_71451_h and field_74320_O is 0. Push and pop bracket every transform, so nothing carries
 * over to later draws.
 */
package jx.marvelous.character.mrfantastic.client;

import jx.marvelous.character.mrfantastic.EntityInflatedEgo;
import jx.marvelous.item.suit.ItemBaseSuit;
import jx.marvelous.player.PlayerUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderInflatedEgo extends Render
{
	private final ModelInflatedEgo modelInflatedEgo;

	public RenderInflatedEgo()
	{
		this.field_76989_e = 0.0F;
		this.modelInflatedEgo = new ModelInflatedEgo();
	}

	public void render(EntityInflatedEgo entity, double x, double y, double z, float yaw, float partialTicks)
	{
		if (entity != null && entity.getOwner() != null)
		{
			EntityPlayer player = entity.getOwner();
			ItemStack suit = PlayerUtils.wornSuit(player);

			if (suit != null && suit.func_77973_b() instanceof ItemBaseSuit)
			{
				// The draw is skipped only when both parts fail: the owner is the same object as
				// field_71451_h and field_74320_O equals 0. Any other player, or any nonzero
				// value, allows the draw.
				boolean isPlayerRendered = player != Minecraft.func_71410_x().field_71451_h || Minecraft.func_71410_x().field_71474_y.field_74320_O != 0;

				if (this.modelInflatedEgo != null && isPlayerRendered)
				{
					GL11.glPushMatrix();
					// The model is raised 0.2, whereas RenderFantastiSphere lowers its model 0.8.
					GL11.glTranslatef((float) x, (float) y + 0.2F, (float) z);

					GL11.glRotatef(player.field_70177_z, 0.0F, -1.0F, 0.0F);
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(suit.func_77973_b().getArmorTexture(suit, player, 2,
							"")));

					GL11.glScalef(1.0F, -1.0F, -1.0F);
					// After the Y and Z flip, the model is stretched to twice its size in X and Z
					// and 1.2 times in Y, so it is wider than it is tall.
					GL11.glScalef(2.0F, 1.2F, 2.0F);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

					// Rendering
					this.modelInflatedEgo.field_78091_s = false;
					this.modelInflatedEgo.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);

					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					GL11.glPopMatrix();
				}
			}
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		// The cast assumes this renderer is only used for EntityInflatedEgo.
		this.render((EntityInflatedEgo) entity, x, y, z, yaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// This returns null because render binds the suit texture itself.
		return null;
	}
}
