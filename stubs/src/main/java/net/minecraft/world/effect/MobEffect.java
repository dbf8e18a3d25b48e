// Stand-in for Minecraft's MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    public MobEffect(String pName) {
        this.name = pName;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
