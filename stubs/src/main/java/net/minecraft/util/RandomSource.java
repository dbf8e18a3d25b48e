// Stand-in for Minecraft's RandomSource, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private final Random random;

    private RandomSource(Random pRandom) {
        this.random = pRandom;
    }

    public static RandomSource m_216327_() {
        return new RandomSource(new Random());
    }

    public double m_188583_() {
        return this.random.nextGaussian();
    }
}
