// Stand-in for GeckoLib's GeoEntityRenderer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context pRenderManager, AnimatedGeoModel<T> pModelProvider) {
        super(pRenderManager);
        this.modelProvider = pModelProvider;
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The yaw argument is unused; GeckoLib turns the pose by the entity's body rotation and
        // draws the model's geometry.
        this.renderGeo(pEntity, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public String runModel(T pAnimatable) {
        return this.modelProvider.runAnimations(pAnimatable, pAnimatable.m_19879_());
    }

    @Override
    public ResourceLocation getTextureLocation(T pAnimatable) {
        return this.modelProvider.getTextureResource(pAnimatable);
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        return this.getTextureLocation(pEntity);
    }
}
