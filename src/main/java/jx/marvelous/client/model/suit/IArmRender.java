/*
 * A single method for suits that add to the first-person arm; it receives the player and the arm
 * part, and leaves what to draw to the suit.
 */
package jx.marvelous.client.model.suit;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A suit model that draws something extra on the first-person arm. RenderHandMod calls it with
 * the player's arm before the suit's own arm is drawn.
 */
public interface IArmRender
{
	void renderFirstPersonArm(EntityPlayer player, ModelRenderer hand);
}
