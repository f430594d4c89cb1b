/*
 * A beam particle drawn as lines. Each tick it lets a subclass move the source, moves the particle
 * there and counts age up to maxAge. Each frame it draws drawNumber strands from source to target,
 * pausing the effect renderer's quad batch around them. The setters can be called at any point in
 * its life, since every frame reads the fields again. Positions are world coordinates, and drawing
 * subtracts the render offset fields.
 */
package jx.marvelous.client.particle;

import java.util.Random;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * A glowing beam of drawNumber strands from a source point to a target point, lasting maxAge ticks.
 * The other beam and lightning particles extend it and move the source with their entity.
 * - type: 3 (flame) draws twice as thick; 5 (electric) draws every strand jagged.
 * - endMod: how far the strands spread apart, 0.05 blocks per unit, at the target end, or at the
 *   source end when reverse is set (the strands then converge on the target).
 * - pulse: the beam flickers to half brightness every other tick.
 */
public class EntityBeamFX extends EntityFX
{
	protected double sourceX, sourceY, sourceZ;
	protected double targetX, targetY, targetZ;
	protected float red, green, blue;
	/**
	 * Advanced once per tick in func_70071_h_; it also seeds the strand shapes and drives the
	 * pulse.
	 */
	protected int age;
	protected int maxAge;
	/**
	 * One strand by default; 0 draws no lines.
	 */
	protected int drawNumber = 1;
	protected int type;
	protected float endMod;
	protected boolean reverse;
	protected boolean pulse;
	/** Width of the strands in pixels. */
	protected float lineWidth = 2.0F;
	/** How far the jagged points of each strand stray; 0 draws straight strands. */
	protected double offset;
	/** Additive strands glow; the others (black lightning) darken what is behind them. */
	protected boolean additive = true;

	/**
	 * The age argument is stored as maxAge, the lifetime; the age counter starts at 0.
	 */
	public EntityBeamFX(World world, double sourceX, double sourceY, double sourceZ, double targetX, double targetY, double targetZ, float red, float green, float blue, int age)
	{
		super(world, sourceX, sourceY, sourceZ);
		this.sourceX = sourceX;
		this.sourceY = sourceY;
		this.sourceZ = sourceZ;
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.maxAge = age;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setEndMod(float endMod)
	{
		this.endMod = endMod;
	}

	public void setReverse(boolean reverse)
	{
		this.reverse = reverse;
	}

	public void setPulse(boolean pulse)
	{
		this.pulse = pulse;
	}

	/**
	 * Moves the source with whatever the beam comes from. A fixed beam keeps its source.
	 */
	protected void updateSource() {}

	@Override
	public void func_70071_h_()
	{
		// The hook runs before the position is set, so the particle follows this tick's source.
		this.updateSource();
		this.func_70107_b(this.sourceX, this.sourceY, this.sourceZ);
		// Post-increment: with maxAge 10 the check sees 0 through 10, so the beam is removed on
		// its eleventh tick; a maxAge of 0 removes it on the first.
		if (this.age++ >= this.maxAge)
		{
			this.func_70106_y();
		}
	}

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
	{
		// The effect renderer batches particles as quads; this beam draws lines of its own, so the
		// batch is flushed first and restarted at the end.
		tessellator.func_78381_a();
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// When additive is false, this is ordinary alpha blending, which is how those strands
		// darken what is behind them.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, this.additive ? GL11.GL_ONE : GL11.GL_ONE_MINUS_SRC_ALPHA);
		// Depth writes are off, so the translucent lines don't hide particles drawn after them.
		GL11.glDepthMask(false);
		GL11.glLineWidth(this.type == 3 ? this.lineWidth * 2.0F : this.lineWidth);

		// With pulse set, odd ages draw at half alpha and even ages at full.
		float alpha = this.pulse && this.age % 2 == 1 ? 0.5F : 1.0F;
		// Electric beams with no offset set still get a jag of 0.3; an explicit offset is used for
		// any type.
		double jitter = this.type == 5 && this.offset == 0.0D ? 0.3D : this.offset;
		// Example: endMod 4 gives 0.2, so each coordinate of the spread end moves by up to 0.1
		// either way.
		double spread = this.endMod * 0.05D;
		// Seeded by tick, so the strands keep their shape for one tick and change on the next.
		Random random = new Random(this.func_145782_y() * 31L + this.age);

		tessellator.func_78371_b(GL11.GL_LINES);
		// A single colour for the whole batch, set before any vertex.
		tessellator.func_78369_a(this.red, this.green, this.blue, alpha);
		for (int i = 0; i < this.drawNumber; i++)
		{
			double sx = this.sourceX, sy = this.sourceY, sz = this.sourceZ;
			double tx = this.targetX, ty = this.targetY, tz = this.targetZ;
			// Three draws per strand, always in this order, and the jitter draws come after them;
			// changing the order changes every shape.
			double ex = (random.nextDouble() - 0.5D) * spread;
			double ey = (random.nextDouble() - 0.5D) * spread;
			double ez = (random.nextDouble() - 0.5D) * spread;
			if (this.reverse)
			{
				sx += ex; sy += ey; sz += ez;
			}
			else
			{
				tx += ex; ty += ey; tz += ez;
			}

			// Straight strands need one segment; jagged ones get 8, with their 7 inner points
			// moved.
			int segments = jitter > 0.0D ? 8 : 1;
			double px = sx, py = sy, pz = sz;
			for (int s = 1; s <= segments; s++)
			{
				double f = s / (double) segments;
				double nx = sx + (tx - sx) * f;
				double ny = sy + (ty - sy) * f;
				double nz = sz + (tz - sz) * f;
				// The last point stays exact, so every strand ends on its spread end.
				if (s < segments)
				{
					nx += (random.nextDouble() - 0.5D) * jitter;
					ny += (random.nextDouble() - 0.5D) * jitter;
					nz += (random.nextDouble() - 0.5D) * jitter;
				}
				// GL_LINES takes two vertices per segment, so each shared point is sent twice.
				tessellator.func_78377_a(px - field_70556_an, py - field_70554_ao, pz - field_70555_ap);
				tessellator.func_78377_a(nx - field_70556_an, ny - field_70554_ao, nz - field_70555_ap);
				px = nx;
				py = ny;
				pz = nz;
			}
		}
		tessellator.func_78381_a();

		// Restores line width, depth writes, normal alpha blending and texturing for the particles
		// drawn next.
		GL11.glLineWidth(1.0F);
		GL11.glDepthMask(true);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		tessellator.func_78382_b();
	}
}
