// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect pEffect, int pDuration, int pAmplifier) {
        this.effect = pEffect;
        this.duration = pDuration;
        this.amplifier = pAmplifier;
    }

    public MobEffect m_19544_() {
        return this.effect;
    }

    public int m_19557_() {
        return this.duration;
    }

    public int m_19564_() {
        return this.amplifier;
    }

    /** One tick of the effect; true once it has run out. */
    public boolean countDown() {
        return --this.duration <= 0;
    }

    @Override
    public String toString() {
        // Always prints the " x " level, which Minecraft's MobEffectInstance leaves out at
        // amplifier 0.
        return this.effect + " x " + (this.amplifier + 1) + ", Duration: " + this.duration;
    }
}
