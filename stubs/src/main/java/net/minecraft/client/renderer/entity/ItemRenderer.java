// Stand-in for Minecraft's ItemRenderer: asks for the item model's buffer, draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class ItemRenderer {
    public BakedModel m_174264_(ItemStack pStack, @Nullable Level pLevel, @Nullable LivingEntity pEntity, int pSeed) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(pStack.m_41720_());
        ResourceLocation location = new ResourceLocation(key.m_135827_(), "item/" + key.m_135815_());
        return () -> location;
    }

    public void m_115143_(ItemStack pStack, ItemTransforms.TransformType pTransformType, boolean pLeftHand, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, int pPackedOverlay, BakedModel pModel) {
        // Asks one buffer named by the model's location and ends no vertex, where Minecraft draws
        // the model's quads.
        pBuffer.m_6299_(new RenderType(pModel.getModelLocation()));
    }
}
