// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): potion types by id, written from the mod's calls.
package net.minecraft.potion;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;

public class Potion {

    /** The potion table by id. Not final and read fresh everywhere: the mod swaps in a larger array by reflection. */
    public static Potion[] field_76425_a = new Potion[32];                                   // potionTypes

    public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed")
            .withModifier(SharedMonsterAttributes.field_111263_d, 0.2D, 2);
    public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown")
            .withModifier(SharedMonsterAttributes.field_111263_d, -0.15D, 2);
    public static final Potion field_76420_g = new Potion(5, false, 9643043).func_76390_b("potion.damageBoost")
            .withModifier(SharedMonsterAttributes.field_111264_e, 3.0D, 0);
    public static final Potion field_76432_h = new Potion(6, false, 16262179).func_76390_b("potion.heal");
    public static final Potion field_76433_i = new Potion(7, true, 4393481).func_76390_b("potion.harm");
    public static final Potion field_76428_l = new Potion(10, false, 13458603).func_76390_b("potion.regeneration");
    public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
    public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");
    public static final Potion field_76440_q = new Potion(15, true, 2039587).func_76390_b("potion.blindness");
    /**
     * Minecraft's weakness gives -0.5 per level, not -2.
     */
    public static final Potion field_76437_t = new Potion(18, true, 4738376).func_76390_b("potion.weakness")
            .withModifier(SharedMonsterAttributes.field_111264_e, -2.0D, 0);
    public static final Potion field_76436_u = new Potion(19, true, 5149489).func_76390_b("potion.poison");

    public final int field_76415_H;                                                          // id
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private IAttribute attribute;
    private double modifierAmount;
    private int modifierOperation;

    protected Potion(int id, boolean isBadEffect, int liquidColor) {
        this.field_76415_H = id;
        field_76425_a[id] = this;
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    private Potion withModifier(IAttribute attribute, double amount, int operation) {
        this.attribute = attribute;
        this.modifierAmount = amount;
        this.modifierOperation = operation;
        return this;
    }

    public Potion func_76390_b(String name) {                                                // setPotionName
        this.name = name;
        return this;
    }

    public String func_76393_a() {                                                           // getName
        return this.name;
    }

    public boolean func_76398_f() {                                                          // isBadEffect
        return this.isBadEffect;
    }

    public int func_76401_j() {                                                              // getLiquidColor
        return this.liquidColor;
    }

    public boolean func_76403_b() {                                                          // isInstant
        return this == field_76432_h || this == field_76433_i;
    }

    /** Whether the effect acts on this tick of its duration. */
    public boolean func_76397_a(int duration, int amplifier) {                               // isReady
        if (this == field_76428_l || this == field_76436_u) {
            int interval = Math.max(1, (this == field_76428_l ? 50 : 25) >> amplifier);
            return duration % interval == 0;
        }
        return false;
    }

    public void func_76394_a(EntityLivingBase living, int amplifier) {                      // performEffect
        if (this == field_76428_l && living.func_110143_aJ() < living.func_110138_aP()) {
            living.func_70691_i(1.0F);
        } else if (this == field_76436_u && living.func_110143_aJ() > 1.0F) {
            living.func_70097_a(DamageSource.field_76376_m, 1.0F);
        } else if (this == field_76432_h) {
            living.func_70691_i(4 << amplifier);
        } else if (this == field_76433_i) {
            living.func_70097_a(DamageSource.field_76376_m, 6 << amplifier);
        }
    }

    /** Puts this potion's attribute modifier (scaled by the level) on the entity. */
    public void func_111185_a(EntityLivingBase living, int amplifier) {                     // applyAttributesModifiersToEntity
        if (this.attribute != null) {
            IAttributeInstance instance = living.func_110148_a(this.attribute);
            if (instance != null) {
                AttributeModifier modifier = this.modifier(amplifier);
                instance.func_111124_b(modifier);
                instance.func_111121_a(modifier);
            }
        }
    }

    public void func_111187_a(EntityLivingBase living, int amplifier) {                     // removeAttributesModifiersFromEntity
        if (this.attribute != null) {
            IAttributeInstance instance = living.func_110148_a(this.attribute);
            if (instance != null) {
                instance.func_111124_b(this.modifier(amplifier));
            }
        }
    }

    private AttributeModifier modifier(int amplifier) {
        // Minecraft gives each potion a fixed modifier UUID; this one is derived from the name, so
        // the ids differ from Minecraft's.
        UUID id = UUID.nameUUIDFromBytes(this.name.getBytes());
        return new AttributeModifier(id, this.name + " " + amplifier, this.modifierAmount * (amplifier + 1), this.modifierOperation);
    }
}
