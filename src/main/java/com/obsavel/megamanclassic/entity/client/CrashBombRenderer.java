/*
 * Draws CrashBombEntity through the geo projectile renderer with CrashBombModel. It picks the same
 * alternating texture as the model and changes the pose stack before the render type is fetched
 * from the superclass.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.CrashBombEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoProjectilesRenderer;

public class CrashBombRenderer extends GeoProjectilesRenderer<CrashBombEntity>
{
    public CrashBombRenderer(EntityRendererProvider.Context renderManager)
    {
        super(renderManager, new CrashBombModel());

    }

    @Override
    public ResourceLocation m_5478_(CrashBombEntity instance)
    {
        // Repeats CrashBombModel's rule. An even f_19797_ greater than 130 picks texture _1, so
        // 140 picks _1 while 141 or 130 picks _0.
        if (instance.f_19797_ % 2 == 0 && instance.f_19797_ > 130)
            return new ResourceLocation("megamanclassic", "textures/entity/crash_bomb_texture_1.png");

        return new ResourceLocation("megamanclassic", "textures/entity/crash_bomb_texture_0.png");
    }

    @Override
    public RenderType getRenderType(CrashBombEntity animatable, float partialTicks, PoseStack poseStack, @Nullable  MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight,
                                    ResourceLocation texture)
    {
        // Applies a rotation built from Vector3f.f_122227_ and 90, then passes 0.8 on all three
        // axes to m_85841_. This override neither pushes nor pops the pose stack it was given, so
        // both changes remain on that stack when super.getRenderType returns.
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(90));
        poseStack.m_85841_(0.8f, 0.8f, 0.8f);
        return super.getRenderType(animatable, partialTicks, poseStack, bufferSource, buffer, packedLight, texture);
    }

}
