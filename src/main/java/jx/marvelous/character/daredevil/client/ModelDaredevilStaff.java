/*
 * Describes a staff made of six boxes that share one pivot at the origin and have no rotation.
 * staffTop spans y -16 to -4, the four handle boxes span -4 to 4, and staffBottom spans 4 to 16,
 * so the pieces meet end to end as one 32-unit pole. Rendering draws every part directly, and
 * nothing in the class poses them per frame.
 */
package jx.marvelous.character.daredevil.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDaredevilStaff extends ModelBase
{
  ModelRenderer staffTop;
  ModelRenderer staffBottom;
  ModelRenderer staffHandle1;
  ModelRenderer staffHandle2;
  ModelRenderer staffHandle3;
  ModelRenderer staffHandle4;
  
  public ModelDaredevilStaff()
  {
    field_78090_t = 64;
    field_78089_u = 32;
    staffTop = new ModelRenderer(this, 0, 0);
    staffTop.func_78789_a(-0.5F, -16.0F, -0.5F, 1, 12, 1);
    staffTop.func_78793_a(0.0F, 0.0F, 0.0F);
    // The texture size is read from the fields set just above, so changing those 64x32 values
    // keeps all six parts consistent.
    staffTop.func_78787_b(field_78090_t, field_78089_u);
    staffTop.field_78809_i = true;
    setRotation(staffTop, 0.0F, 0.0F, 0.0F);
    staffBottom = new ModelRenderer(this, 4, 0);
    staffBottom.func_78789_a(-0.5F, 4.0F, -0.5F, 1, 12, 1);
    staffBottom.func_78793_a(0.0F, 0.0F, 0.0F);
    staffBottom.func_78787_b(field_78090_t, field_78089_u);
    staffBottom.field_78809_i = true;
    setRotation(staffBottom, 0.0F, 0.0F, 0.0F);
    // Each of the four handle boxes is shifted 0.1 off centre in X and Z in a different -0.4/-0.6
    // combination. Together they cover -0.6 to 0.6, a grip slightly thicker than the 1-unit shaft,
    // and each uses its own texture offset.
    staffHandle1 = new ModelRenderer(this, 8, 0);
    staffHandle1.func_78789_a(-0.4F, -4.0F, -0.4F, 1, 8, 1);
    staffHandle1.func_78793_a(0.0F, 0.0F, 0.0F);
    staffHandle1.func_78787_b(field_78090_t, field_78089_u);
    staffHandle1.field_78809_i = true;
    setRotation(staffHandle1, 0.0F, 0.0F, 0.0F);
    staffHandle2 = new ModelRenderer(this, 12, 0);
    staffHandle2.func_78789_a(-0.4F, -4.0F, -0.6F, 1, 8, 1);
    staffHandle2.func_78793_a(0.0F, 0.0F, 0.0F);
    staffHandle2.func_78787_b(field_78090_t, field_78089_u);
    staffHandle2.field_78809_i = true;
    setRotation(staffHandle2, 0.0F, 0.0F, 0.0F);
    staffHandle3 = new ModelRenderer(this, 8, 9);
    staffHandle3.func_78789_a(-0.6F, -4.0F, -0.4F, 1, 8, 1);
    staffHandle3.func_78793_a(0.0F, 0.0F, 0.0F);
    staffHandle3.func_78787_b(field_78090_t, field_78089_u);
    staffHandle3.field_78809_i = true;
    setRotation(staffHandle3, 0.0F, 0.0F, 0.0F);
    staffHandle4 = new ModelRenderer(this, 12, 9);
    staffHandle4.func_78789_a(-0.6F, -4.0F, -0.6F, 1, 8, 1);
    staffHandle4.func_78793_a(0.0F, 0.0F, 0.0F);
    staffHandle4.func_78787_b(field_78090_t, field_78089_u);
    staffHandle4.field_78809_i = true;
    setRotation(staffHandle4, 0.0F, 0.0F, 0.0F);
  }
  
  /**
   * Part of the Minecraft rendering system
   */
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, 
    float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
    // The parts have no parent-child links, so each one must be drawn here. A part left out of
    // this list does not appear.
    staffTop.func_78785_a(scale);
    staffBottom.func_78785_a(scale);
    staffHandle1.func_78785_a(scale);
    staffHandle2.func_78785_a(scale);
    staffHandle3.func_78785_a(scale);
    staffHandle4.func_78785_a(scale);
  }
  
  /**
   * Sets the rotation of a model part
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
