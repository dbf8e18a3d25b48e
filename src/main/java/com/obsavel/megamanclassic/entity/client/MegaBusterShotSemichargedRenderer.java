/*
 * Renders the semicharged Mega Buster shot through GeckoLib's projectile renderer using
 * MegaBusterShotSemichargedModel. It has one constant texture and a render-type hook that changes
 * only the pose stack before deferring to the superclass.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MegaBusterShotSemichargedEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class MegaBusterShotSemichargedRenderer extends GeoProjectilesRenderer<MegaBusterShotSemichargedEntity> {

    public MegaBusterShotSemichargedRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MegaBusterShotSemichargedModel());
    }

    /**
     * Ignores the entity and returns the semicharged texture path the model uses, building a new
     * ResourceLocation on each call.
     */
    @Override
    public ResourceLocation m_5478_(MegaBusterShotSemichargedEntity animatable) {
        return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_semicharged_texture.png");
    }

    /**
     * Passes 1.0f on each axis to m_85841_, then forwards all arguments unchanged to the
     * superclass.
     */
    @Override
    public RenderType getRenderType(MegaBusterShotSemichargedEntity animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        poseStack.m_85841_(1.0f, 1.0f, 1.0f);
        return super.getRenderType(animatable, partialTick, poseStack, bufferSource, buffer, packedLight, texture);
    }
}
