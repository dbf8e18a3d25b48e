// Stand-in for Minecraft's RenderType: only its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
    public static RenderType m_110476_(ResourceLocation pLocation) {
        return new RenderType(pLocation);
    }

    /**
     * Same as m_110476_ here; Minecraft's two differ in render state.
     */
    public static RenderType m_110473_(ResourceLocation pLocation) {
        return new RenderType(pLocation);
    }
}
