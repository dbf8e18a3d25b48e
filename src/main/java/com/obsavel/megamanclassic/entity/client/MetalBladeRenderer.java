/*
 * Draws the metal blade entity by rendering the A_METAL_BLADE item's baked model instead of a mesh
 * of its own. On each frame it builds an ItemStack, gets the baked model from the ItemRenderer
 * taken from the context, and draws it with the GROUND transform. m_5478_ only reports one fixed
 * texture.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MetalBladeEntity;
import com.obsavel.megamanclassic.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;

public class MetalBladeRenderer<T extends MetalBladeEntity> extends EntityRenderer<T> {

    ResourceLocation texture = new ResourceLocation("megamanclassic", "textures/entity/metal_blade.png");
    private final ItemRenderer itemRenderer;

    public MetalBladeRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Taken from the context once at construction and reused for every frame's model lookup
        // and draw.
        itemRenderer = context.m_174025_();
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // m_85836_ here and m_85849_ at the end bracket every pose change this method makes, so
        // keep any new pose change between them.
        poseStack.m_85836_();

        poseStack.m_85841_(1.2F, 1.2F, 1.2F);
        // The first angle comes from partialTick, f_19859_ and m_146908_(), minus 90.0F. The
        // second comes from partialTick, f_19860_ and m_146909_(), with no offset.
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(Mth.m_14179_(partialTick, entity.f_19859_, entity.m_146908_()) - 90.0F));
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(Mth.m_14179_(partialTick, entity.f_19860_, entity.m_146909_())));

        ItemStack itemstack = new ItemStack(ModItems.A_METAL_BLADE.get());
        // The model is looked up with the entity's f_19853_, a null third argument and m_19879_().
        BakedModel bakedmodel = this.itemRenderer.m_174264_(itemstack, entity.f_19853_, null, entity.m_19879_());
        this.itemRenderer.m_115143_(itemstack, ItemTransforms.TransformType.GROUND, false, poseStack, buffer, packedLight, OverlayTexture.f_118083_, bakedmodel);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return this.texture;
    }
}
