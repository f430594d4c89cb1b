// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a model part (boxes, pivot, angles, children), written from the mod's calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** Keeps its boxes, rotation point, angles, offsets and children; rendering draws nothing here. */
public class ModelRenderer {

    public float field_78801_a = 64.0F;
    public float field_78799_b = 32.0F;
    private int textureOffsetX;
    private int textureOffsetY;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
    public List<ModelRenderer> field_78805_m;
    public final String field_78802_n;
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;

    public ModelRenderer(ModelBase model, String name) {
        this.field_78802_n = name;
        this.field_78801_a = model.field_78090_t;
        this.field_78799_b = model.field_78089_u;
        model.boxList.add(this);
    }

    public ModelRenderer(ModelBase model) {
        this(model, (String) null);
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this(model);
        this.textureOffsetX = textureOffsetX;
        this.textureOffsetY = textureOffsetY;
    }

    /** addChild */
    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) {
            field_78805_m = new ArrayList<ModelRenderer>();
        }
        field_78805_m.add(child);
    }

    /** addBox */
    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        field_78804_l.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, 0.0F, field_78809_i));
        return this;
    }

    /** addBox, grown by scale on every side */
    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
        field_78804_l.add(new ModelBox(textureOffsetX, textureOffsetY, x, y, z, width, height, depth, scale, field_78809_i));
    }

    /** setRotationPoint */
    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /** setTextureSize */
    public ModelRenderer func_78787_b(int width, int height) {
        this.field_78801_a = width;
        this.field_78799_b = height;
        return this;
    }

    /** render: draws nothing here. */
    public void func_78785_a(float scale) {
    }

    /** postRender: the GL transform of this part; nothing here. */
    public void func_78794_c(float scale) {
    }
}
