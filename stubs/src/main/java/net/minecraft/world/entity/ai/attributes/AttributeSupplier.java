// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> pValues) {
        this.values = Map.copyOf(pValues);
    }

    public static Builder m_22244_() {
        return new Builder();
    }

    public double m_22245_(Attribute pAttribute) {
        Double value = this.values.get(pAttribute);
        if (value == null)
            throw new IllegalArgumentException("Can't find attribute " + pAttribute);
        return value;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new HashMap<>();

        public Builder m_22266_(Attribute pAttribute) {
            return this.m_22268_(pAttribute, pAttribute.m_22082_());
        }

        public Builder m_22268_(Attribute pAttribute, double pValue) {
            // Minecraft refuses changes after build(); this builder still accepts them.
            this.values.put(pAttribute, pValue);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(this.values);
        }
    }
}
