// Stand-in for the host (Minecraft 1.7.10 / Forge / FML): a change to an attribute (operation 0 add, 1 add base share, 2 multiply), written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {

    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;
    private boolean saved = true;

    public AttributeModifier(UUID id, String name, double amount, int operation) {
        // No checks here; Minecraft rejects an empty name or an operation outside 0 to 2 with
        // IllegalArgumentException.
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, int operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public UUID func_111167_a() {                       // getID
        return this.id;
    }

    public String func_111166_b() {                     // getName
        return this.name;
    }

    public int func_111169_c() {                        // getOperation
        return this.operation;
    }

    public double func_111164_d() {                     // getAmount
        return this.amount;
    }

    public boolean func_111165_e() {                    // isSaved
        return this.saved;
    }

    public AttributeModifier func_111168_a(boolean saved) {   // setSaved
        this.saved = saved;
        return this;
    }

    public boolean equals(Object o) {
        return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(this.id);
    }

    public int hashCode() {
        return this.id.hashCode();
    }
}
