/*
 * Mutable double-precision 3D vector used alongside the game's Vec3, built from coordinates,
 * another vector, a Vec3 or an entity's position. add, subtract, multiply, scale and normalize
 * change this instance and return it, so calls chain but also alter every holder of the same
 * object; call copy first to keep the original.
 */
package jx.marvelous;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

public class MarvelousVec3
{
    public double x;
    public double y;
    public double z;

    public MarvelousVec3()
    {
    }

    public MarvelousVec3(double dx, double dy, double dz)
    {
        x = dx;
        y = dy;
        z = dz;
    }

    public MarvelousVec3(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public MarvelousVec3(MarvelousVec3 vec3)
    {
        x = vec3.x;
        y = vec3.y;
        z = vec3.z;
    }

    public MarvelousVec3(Vec3 vec3)
    {
        x = vec3.field_72450_a;
        y = vec3.field_72448_b;
        z = vec3.field_72449_c;
    }

    public MarvelousVec3(Entity entity)
    {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public MarvelousVec3 copy()
    {
        return new MarvelousVec3(this);
    }

    /**
     * Height is field_70163_u less field_70129_M plus half of field_70131_O: y 64, field_70129_M 0
     * and field_70131_O 1.8 give 64.9.
     */
    public static MarvelousVec3 entityCenterPoint(Entity entity)
    {
        return new MarvelousVec3(entity.field_70165_t, entity.field_70163_u - entity.field_70129_M + (entity.field_70131_O / 2F),
            entity.field_70161_v);
    }

    public MarvelousVec3 add(MarvelousVec3 vec3)
    {
        x += vec3.x;
        y += vec3.y;
        z += vec3.z;

        return this;
    }

    public MarvelousVec3 subtract(MarvelousVec3 vec3)
    {
        x -= vec3.x;
        y -= vec3.y;
        z -= vec3.z;

        return this;
    }

    public double mag()
    {
        return Math.sqrt((x * x) + (y * y) + (z * z));
    }

    public MarvelousVec3 multiply(double d)
    {
        x *= d;
        y *= d;
        z *= d;

        return this;
    }

    public MarvelousVec3 scale(float f)
    {
        x *= f;
        y *= f;
        z *= f;

        return this;
    }

    public MarvelousVec3 normalize()
    {
        double d = mag();

        // A zero vector is returned unchanged instead of dividing by zero.
        if (d != 0.0D)
        {
            multiply(1.0D / d);
        }

        return this;
    }

    public double getMagnitudeSquared()
    {
        return (x * x) + (y * y) + (z * z);
    }

    public static Vec3 getEntityBlockVector(Entity entity)
    {
        // x and z round pos - 0.5, which matches flooring: 3.7 gives 3 and -0.2 gives -1; y is
        // truncated by the cast, so -0.5 gives 0.
        int posX = (int)Math.round(entity.field_70165_t - 0.5D);
        int posY = (int)entity.field_70163_u;
        int posZ = (int)Math.round(entity.field_70161_v - 0.5D);

        entity.func_70040_Z();

        return Vec3.func_72443_a(posX, posY, posZ);
    }
}
