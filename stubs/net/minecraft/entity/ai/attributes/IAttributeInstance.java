// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): an entity's value of one attribute, written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public interface IAttributeInstance {

    IAttribute func_111123_a();                         // getAttribute

    double func_111125_b();                             // getBaseValue

    void func_111128_a(double base);                    // setBaseValue

    AttributeModifier func_111127_a(UUID id);           // getModifier

    void func_111121_a(AttributeModifier modifier);     // applyModifier

    void func_111124_b(AttributeModifier modifier);     // removeModifier

    double func_111126_e();                             // getAttributeValue
}
