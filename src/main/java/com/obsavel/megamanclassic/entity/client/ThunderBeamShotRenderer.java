/*
 * Draws the thunder beam shot as one textured quad instead of a model, cycling through seven
 * texture frames by the entity's timeLived. m_7392_ asks m_5478_ for the current frame, builds a
 * render type from it, writes four vertices inside a bracketed pose change, then calls the
 * superclass. The chosen path is also stored in the texture field, which this renderer instance
 * shares across every entity it draws.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.ThunderBeamShotEntity;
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

public class ThunderBeamShotRenderer<T extends ThunderBeamShotEntity> extends EntityRenderer<T> {

    /**
     * Holds the frame most recently chosen by m_5478_ and starts at frame 0. It is returned
     * without being reassigned only when timeLived % 7 matches no case.
     */
    ResourceLocation texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_0.png");
    private final ItemRenderer itemRenderer;

    public ThunderBeamShotRenderer(EntityRendererProvider.Context context) {
        super(context);
        itemRenderer = context.m_174025_();
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // The 4.0F factors, the orientation from this.f_114476_.m_114470_() and the 180.0F turn
        // are all applied before the vertices are written, between m_85836_ above and m_85849_
        // below.
        poseStack.m_85841_(4.0F, 4.0F, 4.0F);
        poseStack.m_85845_(this.f_114476_.m_114470_());
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));

        VertexConsumer vertexconsumer = buffer.m_6299_(RenderType.m_110476_(this.m_5478_(entity)));
        Matrix4f matrix4f = poseStack.m_85850_().m_85861_();
        Matrix3f matrix3f = poseStack.m_85850_().m_85864_();
        // The four vertices span x from -0.5 to 0.5 and y from -0.25 to 0.75 at z 0, in opaque
        // white (255 on each channel). The bottom pair takes v = 1 and the top pair v = 0, with u
        // running from 0 to 1 left to right, so the whole texture maps once across the quad.
        vertexconsumer.m_85982_(matrix4f, -0.5F, -0.25F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(matrix3f, 1.0F, 1.0F, 1.0F).m_5752_();
        vertexconsumer.m_85982_(matrix4f, 0.5F, -0.25F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 1.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(matrix3f, 1.0F, 1.0F, 1.0F).m_5752_();
        vertexconsumer.m_85982_(matrix4f, 0.5F, 0.75F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(1.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(matrix3f, -1.0F, -1.0F, -1.0F).m_5752_();
        vertexconsumer.m_85982_(matrix4f, -0.5F, 0.75F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(0.0F, 0.0F).m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight).m_85977_(matrix3f, -1.0F, -1.0F, -1.0F).m_5752_();

        poseStack.m_85849_();
        // m_85849_ runs before the superclass call, which closes the pair opened by m_85836_ at
        // the top of the method.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // Java's remainder keeps the sign of timeLived. 15 % 7 is 1 and selects texture_1, while a
        // count of -3 gives -3, matches no case and falls through to return the stored texture.
        switch (entity.timeLived % 7)
        {
            case 0:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_0.png");
                return this.texture;
            case 1:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_1.png");
                return this.texture;
            case 2:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_2.png");
                return this.texture;
            case 3:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_3.png");
                return this.texture;
            case 4:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_4.png");
                return this.texture;
            case 5:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_5.png");
                return this.texture;
            case 6:
                this.texture = new ResourceLocation("megamanclassic", "textures/entity/thunder_beam_shot_texture_6.png");
                return this.texture;
        }
        return this.texture;
    }
}
