/*
 * Reuses the sting's sphere-and-ring bolt, coloured red 1.0, green 0.2, blue 0.2.
 */
package jx.marvelous.client.render.entity;

/**
 * The Hydra soldiers' laser shot: a red glowing bolt.
 */
public class RenderLaserBlast extends RenderWaspSting
{
	public RenderLaserBlast()
	{
		super(1.0F, 0.2F, 0.2F);
	}
}
