/*
 * Draws HyperBombEntity through the geo projectile renderer with HyperBombModel. It repeats the
 * model's texture choice and touches the pose stack before the render type is fetched from the
 * superclass.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.HyperBombEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class HyperBombRenderer extends GeoProjectilesRenderer<HyperBombEntity>
{


    public HyperBombRenderer(EntityRendererProvider.Context renderManager)
    {
        super(renderManager, new HyperBombModel());

    }

    @Override
    public ResourceLocation m_5478_(HyperBombEntity instance)
    {
        // Same rule as HyperBombModel: an even timeLived greater than 30 selects texture _1. So 34
        // selects _1 and 35 selects _0, and every value up to 30 stays on _0.
        if (instance.timeLived % 2 == 0 && instance.timeLived > 30)
            return new ResourceLocation("megamanclassic", "textures/entity/hyper_bomb_texture_1.png");

        return new ResourceLocation("megamanclassic", "textures/entity/hyper_bomb_texture_0.png");
    }

    @Override
    public RenderType getRenderType(HyperBombEntity animatable, float partialTicks, PoseStack poseStack, @Nullable  MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight,
                                    ResourceLocation texture)
    {
        // Passes 1 on all three axes to m_85841_. Unlike CrashBombRenderer it adds no rotation,
        // and the change stays on the pose stack passed in.
        poseStack.m_85841_(1f, 1f, 1f);
        return super.getRenderType(animatable, partialTicks, poseStack, bufferSource, buffer, packedLight, texture);
    }

}
