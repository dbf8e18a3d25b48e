// Stand-in for GeckoLib's GeoProjectilesRenderer.
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoProjectilesRenderer<T extends Entity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    public GeoProjectilesRenderer(EntityRendererProvider.Context pRenderManager, AnimatedGeoModel<T> pModelProvider) {
        super(pRenderManager);
        this.modelProvider = pModelProvider;
    }

    @Override
    public void m_7392_(T pEntity, float pEntityYaw, float pPartialTick, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The yaw argument is unused; GeckoLib's renderer turns the pose by the projectile's yaw
        // and pitch and draws its geometry.
        this.renderGeo(pEntity, pPartialTick, pPoseStack, pBuffer, pPackedLight);
    }

    @Override
    public String runModel(T pAnimatable) {
        return this.modelProvider.runAnimations(pAnimatable, pAnimatable.m_19879_());
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        return this.modelProvider.getTextureResource(pEntity);
    }

    @Override
    public ResourceLocation getTextureLocation(T pAnimatable) {
        return this.m_5478_(pAnimatable);
    }
}
