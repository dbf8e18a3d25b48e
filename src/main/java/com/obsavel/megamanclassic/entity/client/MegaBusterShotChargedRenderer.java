/*
 * Renders the charged Mega Buster shot with GeckoLib's projectile renderer and
 * MegaBusterShotChargedModel. m_5478_ reports one of two textures depending on whether the
 * entity's timeLived is even or odd.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MegaBusterShotChargedEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class MegaBusterShotChargedRenderer extends GeoProjectilesRenderer<MegaBusterShotChargedEntity> {

    public MegaBusterShotChargedRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MegaBusterShotChargedModel());
    }

    /**
     * Mirrors the model's getTextureResource. An even timeLived, such as 0 or 2, returns the base
     * texture, and an odd one, such as 1 or 3, returns the _2 texture, each as a freshly built
     * ResourceLocation.
     */
    @Override
    public ResourceLocation m_5478_(MegaBusterShotChargedEntity animatable) {
        if (animatable.timeLived % 2 == 0)
        {
            return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_charged_texture.png");
        }
        else
        {
            return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_charged_texture_2.png");
        }
    }

    /**
     * Passes 1.0f on all three axes to m_85841_ on the incoming poseStack, then defers to the
     * superclass with the same arguments.
     */
    @Override
    public RenderType getRenderType(MegaBusterShotChargedEntity animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        return super.getRenderType(animatable, partialTick, poseStack, bufferSource, buffer, packedLight, texture);
    }
}
