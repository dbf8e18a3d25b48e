/*
 * Draws GravityHoldShotEntity as a single textured quad on a plain entity renderer. m_7392_ pushes
 * the pose stack and applies the 2.0 factor and two rotations. It then writes four vertices into a
 * buffer fetched for the entity's fixed texture and pops the stack before handing off to the
 * superclass. The other methods only supply that texture path.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.GravityHoldShotEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Vector3f;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GravityHoldShotRenderer<T extends GravityHoldShotEntity> extends EntityRenderer<T>
{
    private final ItemRenderer itemRenderer;


    public GravityHoldShotRenderer(EntityRendererProvider.Context context)
    {
        super(context);
        this.itemRenderer = context.m_174025_();
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight)
    {
        // Paired with m_85849_ below. Everything in between affects only the quad, so the
        // superclass call afterwards gets the pose stack as it arrived.
        pPoseStack.m_85836_();
        // Set size
        float scale = 2.0f;
        pPoseStack.m_85841_(scale, scale, scale);

        // Face the camera
        pPoseStack.m_85845_(this.f_114476_.m_114470_());

        // A second rotation of 180, built from Vector3f.f_122225_, applied after the rotation
        // taken from f_114476_.
        pPoseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));

        // Render a single textured quad
        VertexConsumer vertexConsumer = pBuffer.m_6299_(RenderType.m_110476_(m_5478_(pEntity)));
        // The last pose gives the position matrix used by m_85982_ and the normal matrix used by
        // m_85977_ on every vertex below.
        PoseStack.Pose lastPose = pPoseStack.m_85850_();
        Matrix4f matrix4f = lastPose.m_85861_();
        Matrix3f matrix3f = lastPose.m_85864_();

        // The corners span x from -0.5 to 0.5 and y from -0.25 to 0.75. That is a one-by-one
        // square sitting a quarter unit higher than centered, and the 2.0 factor above makes it
        // two by two. The bottom corners take v = 1 and the top corners v = 0, so the texture's
        // top row lands on the upper edge. Each vertex is white at full alpha and is closed by
        // m_5752_.
        vertexConsumer.m_85982_(matrix4f, -0.5F, -0.25F, 0).m_6122_(255, 255, 255, 0xFF).m_7421_(0.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight).m_85977_(matrix3f, 1.0F, 1.0F, 1.0F).m_5752_();
        vertexConsumer.m_85982_(matrix4f, 0.5F, -0.25F, 0).m_6122_(255, 255, 255, 0xFF).m_7421_(1.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight).m_85977_(matrix3f, 1.0F, 1.0F, 1.0F).m_5752_();
        vertexConsumer.m_85982_(matrix4f, 0.5F, 0.75F, 0).m_6122_(255, 255, 255, 0xFF).m_7421_(1.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight).m_85977_(matrix3f, -1.0F, -1.0F, -1.0F).m_5752_();
        vertexConsumer.m_85982_(matrix4f, -0.5F, 0.75F, 0).m_6122_(255, 255, 255, 0xFF).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight).m_85977_(matrix3f, -1.0F, -1.0F, -1.0F).m_5752_();

        // Popped before super.m_7392_, so that call runs on the pose the method was given.
        pPoseStack.m_85849_();
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public ResourceLocation m_5478_(T pEntity)
    {
        return new ResourceLocation("megamanclassic", "textures/entity/gravity_hold_shot_texture.png");
    }
}
