/*
 * Renders the uncharged Mega Buster shot through GeckoLib's projectile renderer, paired with
 * MegaBusterShotModel, and always reports one fixed texture whatever the entity's state.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MegaBusterShotEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class MegaBusterShotRenderer extends GeoProjectilesRenderer<MegaBusterShotEntity> {

    public MegaBusterShotRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MegaBusterShotModel());
    }

    /**
     * Returns the same path as MegaBusterShotModel.getTextureResource. The entity argument is
     * never read, and a new ResourceLocation is built on each call.
     */
    @Override
    public ResourceLocation m_5478_(MegaBusterShotEntity animatable) {
        return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_texture.png");
    }

    /**
     * Calls m_85841_ with 1.0f factors on the given poseStack, then delegates to the superclass
     * with the arguments unchanged.
     */
    @Override
    public RenderType getRenderType(MegaBusterShotEntity animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        return super.getRenderType(animatable, partialTick, poseStack, bufferSource, buffer, packedLight, texture);
    }
}
