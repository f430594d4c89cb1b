// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): AxisAlignedBB, written from the mod's calls.
package net.minecraft.util;

public class AxisAlignedBB
{
    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        setBounds(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB setBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        this.field_72340_a = minX;
        this.field_72338_b = minY;
        this.field_72339_c = minZ;
        this.field_72336_d = maxX;
        this.field_72337_e = maxY;
        this.field_72334_f = maxZ;
        return this;
    }

    public AxisAlignedBB copy()
    {
        return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    /** A new box stretched by the given amounts towards their signs. */
    public AxisAlignedBB func_72321_a(double x, double y, double z)
    {
        AxisAlignedBB box = copy();
        if (x < 0) box.field_72340_a += x; else box.field_72336_d += x;
        if (y < 0) box.field_72338_b += y; else box.field_72337_e += y;
        if (z < 0) box.field_72339_c += z; else box.field_72334_f += z;
        return box;
    }

    /** A new box grown by the given amounts on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z)
    {
        // This returns a new box and leaves this one unchanged, whereas the game's expand grows
        // this box in place and returns it.
        return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean intersectsWith(AxisAlignedBB o)
    {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    public boolean func_72318_a(Vec3 v)
    {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b && v.field_72448_b < field_72337_e
            && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }

    /**
     * Where the segment from start to end first enters a face of this box (the face crossing nearest to start), with the side
     * (0 -y, 1 +y, 2 -z, 3 +z, 4 -x, 5 +x); null if the segment crosses no face.
     */
    public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end)
    {
        Vec3[] points = new Vec3[] {
            start.getIntermediateWithYValue(end, field_72338_b), start.getIntermediateWithYValue(end, field_72337_e),
            start.getIntermediateWithZValue(end, field_72339_c), start.getIntermediateWithZValue(end, field_72334_f),
            start.getIntermediateWithXValue(end, field_72340_a), start.getIntermediateWithXValue(end, field_72336_d)};
        Vec3 best = null;
        int side = -1;
        for (int i = 0; i < 6; i++)
        {
            Vec3 p = points[i];
            if (p == null) continue;
            boolean inX = p.field_72450_a >= field_72340_a && p.field_72450_a <= field_72336_d;
            boolean inY = p.field_72448_b >= field_72338_b && p.field_72448_b <= field_72337_e;
            boolean inZ = p.field_72449_c >= field_72339_c && p.field_72449_c <= field_72334_f;
            boolean onFace = i < 2 ? inX && inZ : (i < 4 ? inX && inY : inY && inZ);
            if (onFace && (best == null || start.squareDistanceTo(p) < start.squareDistanceTo(best)))
            {
                best = p;
                side = i;
            }
        }
        return best == null ? null : new MovingObjectPosition(0, 0, 0, side, best);
    }

    public String toString()
    {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
