// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the humanoid model, written from the mod's calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

/** Head, headwear, body, two arms, two legs, ears and cloak as parts; setRotationAngles poses them. */
public class ModelBiped extends ModelBase {

    public ModelRenderer field_78116_c;
    public ModelRenderer field_78114_d;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78113_g;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;
    public ModelRenderer field_78121_j;
    public ModelRenderer field_78122_k;
    /** Held item: 0 nothing, 1 an item. */
    public int field_78120_m;
    public boolean field_78117_n;
    public boolean field_78118_o;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float scale) {
        this(scale, 0.0F, 64, 32);
    }

    public ModelBiped(float scale, float yOffset, int textureWidth, int textureHeight) {
        this.field_78090_t = textureWidth;
        this.field_78089_u = textureHeight;
        field_78122_k = part(0, 0, -5.0F, 0.0F, -1.0F, 10, 16, 1, scale, 0.0F, 0.0F + yOffset, 0.0F);
        field_78121_j = part(24, 0, -3.0F, -6.0F, -1.0F, 6, 6, 1, scale, 0.0F, 0.0F + yOffset, 0.0F);
        field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale, 0.0F, 0.0F + yOffset, 0.0F);
        field_78114_d = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F, 0.0F, 0.0F + yOffset, 0.0F);
        field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, scale, 0.0F, 0.0F + yOffset, 0.0F);
        field_78112_f = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, scale, -5.0F, 2.0F + yOffset, 0.0F);
        field_78113_g = new ModelRenderer(this, 40, 16);
        field_78113_g.field_78809_i = true;
        field_78113_g.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        field_78113_g.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        field_78123_h = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, -1.9F, 12.0F + yOffset, 0.0F);
        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.field_78809_i = true;
        field_78124_i.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        field_78124_i.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float scale, float px, float py,
            float pz) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, w, h, d, scale);
        part.func_78793_a(px, py, pz);
        return part;
    }

    /** render: poses the parts, then renders them (which draws nothing here). */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        // The game's child scaling is skipped here, so every part renders at the same scale.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_78112_f.func_78785_a(scale);
        field_78113_g.func_78785_a(scale);
        field_78123_h.func_78785_a(scale);
        field_78124_i.func_78785_a(scale);
        field_78114_d.func_78785_a(scale);
    }

    /**
     * setRotationAngles: the head follows the look (degrees to radians), arms and legs swing opposite each other with
     * the walk, a held item lowers the right arm, riding sits, sneaking leans the body forward, aiming a bow raises
     * both arms.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale, Entity entity) {
        field_78116_c.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        field_78116_c.field_78795_f = headPitch / (180F / (float) Math.PI);
        field_78114_d.field_78796_g = field_78116_c.field_78796_g;
        field_78114_d.field_78795_f = field_78116_c.field_78795_f;
        // ageInTicks is not used here; the game also sways the arms slightly with it and swings
        // the right arm by field_78095_p.
        float swing = MathHelper.func_76134_b(limbSwing * 0.6662F);
        field_78112_f.field_78795_f = -swing * limbSwingAmount;
        field_78113_g.field_78795_f = swing * limbSwingAmount;
        field_78112_f.field_78796_g = field_78113_g.field_78796_g = 0.0F;
        field_78112_f.field_78808_h = field_78113_g.field_78808_h = 0.0F;
        field_78123_h.field_78795_f = swing * 1.4F * limbSwingAmount;
        field_78124_i.field_78795_f = -swing * 1.4F * limbSwingAmount;
        field_78123_h.field_78796_g = field_78124_i.field_78796_g = 0.0F;
        if (field_78093_q) {
            field_78112_f.field_78795_f -= (float) Math.PI / 5F;
            field_78113_g.field_78795_f -= (float) Math.PI / 5F;
            field_78123_h.field_78795_f = field_78124_i.field_78795_f = -(float) Math.PI * 2F / 5F;
            field_78123_h.field_78796_g = (float) Math.PI / 10F;
            field_78124_i.field_78796_g = -(float) Math.PI / 10F;
        }
        // Only the right hand is posed here; the game poses an item in the left hand the same way.
        if (field_78120_m != 0) {
            field_78112_f.field_78795_f = field_78112_f.field_78795_f * 0.5F - (float) Math.PI / 10F * field_78120_m;
        }
        // Sneaking here only leans the body; the game also moves the arms forward, the legs back
        // and the head down.
        field_78115_e.field_78795_f = field_78117_n ? 0.5F : 0.0F;
        if (field_78118_o) {
            field_78112_f.field_78795_f = field_78113_g.field_78795_f = -(float) Math.PI / 2F + field_78116_c.field_78795_f;
            field_78112_f.field_78796_g = -0.1F + field_78116_c.field_78796_g;
            field_78113_g.field_78796_g = 0.1F + field_78116_c.field_78796_g + 0.4F;
        }
    }
}
