// Stand-in for Minecraft's AttributeModifier: only the members this mod uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Unlike Minecraft's, Operation lacks MULTIPLY_TOTAL, and the id and name have no getters.
 */
public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID pId, String pName, double pAmount, Operation pOperation) {
        this.id = pId;
        this.name = pName;
        this.amount = pAmount;
        this.operation = pOperation;
    }

    public double m_22218_() {
        return amount;
    }

    public Operation m_22217_() {
        return operation;
    }

    public enum Operation {
        ADDITION,
        MULTIPLY_BASE
    }
}
