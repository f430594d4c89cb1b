/*
 * Builds and animates a three-part nunchuck model made of two sticks joined by a flat cable part.
 * billyClub2 is attached to cable in the constructor, so func_78088_a draws only billyClub1 and
 * cable, and the second stick follows whatever rotation func_78087_a gives the cable. Each render
 * call first re-poses the cable from the entity's state, then draws.
 */
package jx.marvelous.character.daredevil.client;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelDaredevilNunchucks extends ModelBase
 {
   ModelRenderer billyClub1;
   ModelRenderer billyClub2;
   ModelRenderer cable;

   public ModelDaredevilNunchucks()
   {
     this.field_78090_t = 64;
     this.field_78089_u = 32;
     this.billyClub1 = new ModelRenderer(this, 0, 0);
     this.billyClub1.func_78789_a(-0.5F, 0.0F, -0.5F, 1, 12, 1);
     this.billyClub1.func_78793_a(0.0F, 0.0F, 0.0F);
     this.billyClub1.func_78787_b(64, 32);
     this.billyClub1.field_78809_i = true;
     setRotation(this.billyClub1, 0.0F, 0.0F, 0.0F);
     this.billyClub2 = new ModelRenderer(this, 4, 0);
     this.billyClub2.func_78789_a(7.5F, -6.0F, -0.5F, 12, 1, 1);
     this.billyClub2.func_78793_a(0.0F, 0.0F, 0.0F);
     this.billyClub2.func_78787_b(64, 32);
     this.billyClub2.field_78809_i = true;
     setRotation(this.billyClub2, 0.0F, 0.0F, 0.0F);
     this.cable = new ModelRenderer(this, 4, 2);
     this.cable.func_78789_a(-0.5F, -6.0F, 0.0F, 8, 6, 0);
     this.cable.func_78793_a(0.0F, 0.0F, 0.0F);
     this.cable.func_78787_b(64, 32);
     this.cable.field_78809_i = true;
     setRotation(this.cable, 0.0F, 0.0F, 0.0F);
     // billyClub2 becomes a child of cable, so it takes on the cable's rotation and must not also
     // be drawn in func_78088_a, or it would appear twice.
     this.cable.func_78792_a(this.billyClub2);
   }

   /**
    * Part of the Minecraft rendering system
    */
   public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
		   float netHeadYaw, float headPitch, float scale)
   {
     // Posing runs before drawing so this frame uses the angles computed from the current entity
     // state.
     func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
     this.billyClub1.func_78785_a(scale);
     this.cable.func_78785_a(scale);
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

   /**
    * Part of the Minecraft rendering system
    */
   public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
		   float netHeadYaw, float headPitch, float scale, Entity entity)
   {
	 ModelRenderer cableX = this.cable;
	 ModelRenderer cableY = this.cable;
     this.cable.field_82907_q = 0.0F;
     cableY.field_82908_p = 0.0F;
     cableX.field_82906_o = 0.0F;
     // For a non-negative func_145782_y this is a multiple of 0.1 from 0 to 0.9. A value ending in
     // 0 gives speed 0, which fixes the X tilt at 0 and the Z tilt at 2.5 degrees. Example: 23
     // gives 0.3.
     float speed = 0.1F * (entity.func_145782_y() % 10);
     // The swing reaches at most 4.5 degrees, converted to radians. With speed 0.3 and
     // field_70173_aa 10, sin(3.0)=0.141 gives about 0.0111 rad.
     this.cable.field_78795_f =
       (MathHelper.func_76126_a(entity.field_70173_aa * speed) * 4.5F * 3.1415927F / 180.0F);
     // The raw counter is used as the angle in radians, so the cable turns one radian per unit of
     // field_70173_aa with no conversion.
     this.cable.field_78796_g = (entity.field_70173_aa);
     // This uses the same phase as the X tilt, but with cosine and a 2.5 degree range:
     // cos(3.0)=-0.990 gives about -0.0432 rad.
     this.cable.field_78808_h =
    		 (MathHelper.func_76134_b(entity.field_70173_aa * speed) * 2.5F * 3.1415927F / 180.0F);
   }
}
