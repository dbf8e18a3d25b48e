// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType pRenderType);

    /** Draws nothing: notes the texture of each RenderType asked for and counts the vertices ended. */
    class BufferSource implements MultiBufferSource {
        public final List<ResourceLocation> textures = new ArrayList<>();
        public int vertexCount;

        @Override
        public VertexConsumer m_6299_(RenderType pRenderType) {
            this.textures.add(pRenderType.texture());
            return () -> this.vertexCount++;
        }
    }
}
