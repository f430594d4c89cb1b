// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): the base of entity models, written from the mod's calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public abstract class ModelBase {

    public float field_78095_p;
    public boolean field_78093_q;
    public boolean field_78091_s = true;
    /** The parts made for this model, in order. */
    public List<ModelRenderer> boxList = new ArrayList<ModelRenderer>();
    public int field_78090_t = 64;
    public int field_78089_u = 32;

    /** render: draws nothing here. */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
    }

    /** setRotationAngles */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
            float scale, Entity entity) {
    }
}
