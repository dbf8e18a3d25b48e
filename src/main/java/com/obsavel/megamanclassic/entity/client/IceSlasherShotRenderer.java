/*
 * Draws the ice slasher shot through GeckoLib's projectile renderer with IceSlasherShotModel, and
 * switches between two textures depending on whether the entity's timeLived is even or odd.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.IceSlasherShotEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class IceSlasherShotRenderer extends GeoProjectilesRenderer<IceSlasherShotEntity> {

    public IceSlasherShotRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new IceSlasherShotModel());
    }

    /**
     * Even timeLived gives texture_1 and odd gives texture_2, so 6 picks texture_1 and 7 picks
     * texture_2. A new ResourceLocation is built on every call.
     */
    @Override
    public ResourceLocation m_5478_(IceSlasherShotEntity animatable) {
        if (animatable.timeLived % 2 == 0)
        {
            return new ResourceLocation("megamanclassic", "textures/entity/ice_slasher_shot_texture_1.png");

        }
        else
        {
            return new ResourceLocation("megamanclassic", "textures/entity/ice_slasher_shot_texture_2.png");

        }
    }

    /**
     * Calls m_85841_ with 1.0f on each axis, then passes every argument unchanged to the
     * superclass, which chooses the render type.
     */
    @Override
    public RenderType getRenderType(IceSlasherShotEntity animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        return super.getRenderType(animatable, partialTick, poseStack, bufferSource, buffer, packedLight, texture);
    }
}
