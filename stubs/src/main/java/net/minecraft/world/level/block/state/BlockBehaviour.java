// Stand-in for Minecraft's BlockBehaviour: keeps the strength and the tool need its properties set.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    public final float strength;
    public final boolean requiresCorrectToolForDrops;

    protected BlockBehaviour(Properties pProperties) {
        this.strength = pProperties.strength;
        this.requiresCorrectToolForDrops = pProperties.requiresCorrectToolForDrops;
    }

    public static class Properties {
        float strength;
        boolean requiresCorrectToolForDrops;

        public static Properties m_60939_(Material pMaterial) {
            // The material is dropped here, whereas the game keeps it.
            return new Properties();
        }

        public Properties m_60978_(float pStrength) {
            // The game sets both break time and blast resistance from this value; this stub keeps
            // only the one value.
            this.strength = pStrength;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }
    }
}
