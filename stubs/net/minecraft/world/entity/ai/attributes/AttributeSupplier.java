// Stand-in for Minecraft's AttributeSupplier: only the members this mod uses.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
    public static class Builder {
        public Builder m_22268_(Attribute pAttribute, double pValue) {
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier();
        }
    }
}
