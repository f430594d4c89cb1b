// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the vertex buffer, written from the mod's calls.
package net.minecraft.client.renderer;

/**
 * Counts the vertices it is given between a start and draw; draw hands nothing to GL here (no GL context) and
 * returns the count. Colour, normal, brightness and translation are kept.
 */
public class Tessellator {

    public static final Tessellator field_78398_a = new Tessellator();

    private boolean drawing;
    private int drawMode;
    private int vertexCount;
    private double xOffset;
    private double yOffset;
    private double zOffset;
    private int color = -1;
    private int brightness;
    private float normalX;
    private float normalY;
    private float normalZ;

    /** startDrawingQuads */
    public void func_78382_b() {
        func_78371_b(7);
    }

    /** startDrawing with a GL mode */
    public void func_78371_b(int mode) {
        // Minecraft throws if drawing has already begun; no check here.
        drawing = true;
        drawMode = mode;
        vertexCount = 0;
    }

    /** draw: returns the number of vertices given. */
    public int func_78381_a() {
        // Returns the count even if drawing never began; Minecraft throws in that case.
        drawing = false;
        return vertexCount;
    }

    /** addVertex */
    public void func_78377_a(double x, double y, double z) {
        vertexCount++;
    }

    /** addVertexWithUV */
    public void func_78374_a(double x, double y, double z, double u, double v) {
        func_78377_a(x, y, z);
    }

    /** setColorOpaque_F */
    public void func_78386_a(float r, float g, float b) {
        func_78369_a(r, g, b, 1.0F);
    }

    /** setColorRGBA_F */
    public void func_78369_a(float r, float g, float b, float a) {
        // Masking wraps out-of-range parts (1.5 gives 382 & 255 = 126), where Minecraft clamps
        // each to 0 to 255.
        color = ((int) (a * 255) & 255) << 24 | ((int) (r * 255) & 255) << 16 | ((int) (g * 255) & 255) << 8 | ((int) (b * 255) & 255);
    }

    /** setColorOpaque_I */
    public void func_78378_d(int rgb) {
        color = 0xFF000000 | rgb;
    }

    /** setBrightness */
    public void func_78380_c(int brightness) {
        this.brightness = brightness;
    }

    /** setNormal */
    public void func_78375_b(float x, float y, float z) {
        normalX = x;
        normalY = y;
        normalZ = z;
    }

    /** setTranslation */
    public void func_78373_b(double x, double y, double z) {
        xOffset = x;
        yOffset = y;
        zOffset = z;
    }

    /** addTranslation */
    public void func_78372_c(float x, float y, float z) {
        xOffset += x;
        yOffset += y;
        zOffset += z;
    }
}
