// Stand-in for Minecraft's BlockBehaviour: nothing reads the properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    protected BlockBehaviour(Properties pProperties) {
    }

    public static class Properties {
        public static Properties m_60939_(Material pMaterial) {
            return new Properties();
        }

        public Properties m_60978_(float pStrength) {
            return this;
        }

        public Properties m_60999_() {
            return this;
        }
    }
}
