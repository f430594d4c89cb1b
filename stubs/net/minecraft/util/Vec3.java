// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): Vec3, written from the mod's calls.
package net.minecraft.util;

public class Vec3
{
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    /**
     * The game's Vec3 constructor turns -0.0 into 0.0 for each coordinate, and this one keeps the
     * sign.
     */
    protected Vec3(double x, double y, double z)
    {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z)
    {
        return new Vec3(x, y, z);
    }

    /** Returns other minus this. */
    public Vec3 func_72444_a(Vec3 other)
    {
        return new Vec3(other.field_72450_a - field_72450_a, other.field_72448_b - field_72448_b, other.field_72449_c - field_72449_c);
    }

    public Vec3 func_72432_b()
    {
        double len = func_72433_c();
        return len < 1.0E-4D ? new Vec3(0, 0, 0) : new Vec3(field_72450_a / len, field_72448_b / len, field_72449_c / len);
    }

    public double func_72430_b(Vec3 other)
    {
        return field_72450_a * other.field_72450_a + field_72448_b * other.field_72448_b + field_72449_c * other.field_72449_c;
    }

    public Vec3 func_72441_c(double x, double y, double z)
    {
        return new Vec3(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public double squareDistanceTo(Vec3 other)
    {
        double dx = other.field_72450_a - field_72450_a, dy = other.field_72448_b - field_72448_b, dz = other.field_72449_c - field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_72438_d(Vec3 other)
    {
        return Math.sqrt(squareDistanceTo(other));
    }

    public double func_72433_c()
    {
        return Math.sqrt(func_72430_b(this));
    }

    /** Returns the point on the line to other where x equals the given value, or null if it is not between the two. */
    public Vec3 getIntermediateWithXValue(Vec3 other, double x)
    {
        double d = other.field_72450_a - field_72450_a;
        if (d * d < 1.0E-7D) return null;
        double t = (x - field_72450_a) / d;
        return t < 0 || t > 1 ? null : new Vec3(x, field_72448_b + (other.field_72448_b - field_72448_b) * t, field_72449_c + (other.field_72449_c - field_72449_c) * t);
    }

    public Vec3 getIntermediateWithYValue(Vec3 other, double y)
    {
        double d = other.field_72448_b - field_72448_b;
        if (d * d < 1.0E-7D) return null;
        double t = (y - field_72448_b) / d;
        return t < 0 || t > 1 ? null : new Vec3(field_72450_a + (other.field_72450_a - field_72450_a) * t, y, field_72449_c + (other.field_72449_c - field_72449_c) * t);
    }

    public Vec3 getIntermediateWithZValue(Vec3 other, double z)
    {
        double d = other.field_72449_c - field_72449_c;
        if (d * d < 1.0E-7D) return null;
        double t = (z - field_72449_c) / d;
        return t < 0 || t > 1 ? null : new Vec3(field_72450_a + (other.field_72450_a - field_72450_a) * t, field_72448_b + (other.field_72448_b - field_72448_b) * t, z);
    }

    public void func_72440_a(float angle)
    {
        // Uses exact cosine and sine, while the game's rotation uses MathHelper's lookup table.
        double c = Math.cos(angle), s = Math.sin(angle);
        double y = field_72448_b * c + field_72449_c * s;
        double z = field_72449_c * c - field_72448_b * s;
        field_72448_b = y;
        field_72449_c = z;
    }

    public void func_72442_b(float angle)
    {
        double c = Math.cos(angle), s = Math.sin(angle);
        double x = field_72450_a * c + field_72449_c * s;
        double z = field_72449_c * c - field_72450_a * s;
        field_72450_a = x;
        field_72449_c = z;
    }

    public String toString()
    {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
