/*
 * Gives GeckoLib fixed paths for the uncharged Mega Buster shot: one geometry file, one animation
 * file and a single texture that does not depend on the entity's state.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MegaBusterShotEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MegaBusterShotModel extends AnimatedGeoModel<MegaBusterShotEntity> {

    @Override
    public ResourceLocation getModelResource(MegaBusterShotEntity object) {
        return new ResourceLocation("megamanclassic", "geo/mega_buster_shot.geo.json");
    }

    /**
     * Returns the same texture path that MegaBusterShotRenderer reports from m_5478_.
     */
    @Override
    public ResourceLocation getTextureResource(MegaBusterShotEntity object) {
        return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MegaBusterShotEntity animatable) {
        return new ResourceLocation("megamanclassic", "animations/mega_buster_shot.animation.json");
    }
}
