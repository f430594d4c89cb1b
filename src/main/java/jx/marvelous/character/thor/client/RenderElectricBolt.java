/*
 * Only picks the colour; the three values go to RenderWaspSting, which does all the drawing.
 */
package jx.marvelous.character.thor.client;

import jx.marvelous.client.render.entity.RenderWaspSting;

/**
 * Thor's electric bolt: a pale blue glowing bolt (205, 255, 255, as Storm's lightning).
 */
public class RenderElectricBolt extends RenderWaspSting
{
	public RenderElectricBolt()
	{
		super(0.8F, 1.0F, 1.0F);
	}
}
