/*
 * Renders ExampleEntity through the geo entity renderer with ExampleModel. It returns the same
 * fixed texture path as the model and leaves the rest to the superclass.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.ExampleEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ExampleRenderer extends GeoEntityRenderer<ExampleEntity>
{

    public ExampleRenderer(EntityRendererProvider.Context renderManager)
    {
        super(renderManager, new ExampleModel());
        // Assigned after super so that 0.3f replaces whatever the superclass constructor left in
        // f_114477_.
        this.f_114477_ = 0.3f;
    }

    @Override
    public ResourceLocation getTextureLocation(ExampleEntity animatable)
    {
        // Returns the same path as ExampleModel.getTextureResource, and the two must be kept in
        // step.
        return new ResourceLocation("megamanclassic", "textures/entity/example_entity_texture.png");
    }

    @Override
    public RenderType getRenderType(ExampleEntity animatable, float partialTicks, PoseStack poseStack, @Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight,
                                    ResourceLocation texture)
    {
        // Passes 1 on every axis to m_85841_ before delegating. As in the bomb renderers, this
        // override changes the pose stack it receives and does not restore it.
        poseStack.m_85841_(1f, 1f, 1f);
        return super.getRenderType(animatable, partialTicks, poseStack, bufferSource, buffer, packedLight, texture);
    }

}
