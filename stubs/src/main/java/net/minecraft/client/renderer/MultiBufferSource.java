// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType pRenderType);

    /** What the stand-in's GeckoLib renderers tell of the files and animations they ran. */
    default void note(String pText) {
    }

    /** Draws nothing: notes the texture of each RenderType asked for, the vertices ended in it, and what renderers tell. */
    class BufferSource implements MultiBufferSource {
        public final List<ResourceLocation> textures = new ArrayList<>();
        public final List<Integer> vertexCounts = new ArrayList<>();
        public final List<String> notes = new ArrayList<>();

        @Override
        public VertexConsumer m_6299_(RenderType pRenderType) {
            int index = this.textures.size();
            this.textures.add(pRenderType.texture());
            this.vertexCounts.add(0);
            return () -> this.vertexCounts.set(index, this.vertexCounts.get(index) + 1);
        }

        @Override
        public void note(String pText) {
            this.notes.add(pText);
        }
    }
}
