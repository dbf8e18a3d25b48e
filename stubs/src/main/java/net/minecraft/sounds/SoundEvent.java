// Stand-in for Minecraft's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation pLocation) {
        this.location = pLocation;
    }

    public ResourceLocation m_11660_() {
        return this.location;
    }
}
