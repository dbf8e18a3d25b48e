// Stand-in for GeckoLib's IGeoRenderer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IGeoRenderer<T> {
    ResourceLocation getTextureLocation(T pAnimatable);

    /** Loads the model's files and runs the animatable's controllers; tells which files and animations. */
    String runModel(T pAnimatable);

    default RenderType getRenderType(T pAnimatable, float pPartialTick, PoseStack pPoseStack, @Nullable MultiBufferSource pBufferSource, @Nullable VertexConsumer pBuffer, int pPackedLight, ResourceLocation pTexture) {
        return RenderType.m_110473_(pTexture);
    }

    /** What both GeckoLib renderers do; the model's geometry is not drawn. */
    default void renderGeo(T pAnimatable, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBufferSource, int pPackedLight) {
        pPoseStack.m_85836_();
        pBufferSource.note(this.runModel(pAnimatable));
        ResourceLocation texture = this.getTextureLocation(pAnimatable);
        pBufferSource.m_6299_(this.getRenderType(pAnimatable, pPartialTick, pPoseStack, pBufferSource, null, pPackedLight, texture));
        pPoseStack.m_85849_();
    }
}
