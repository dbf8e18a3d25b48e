/*
 * Provides GeckoLib with fixed geometry, animation and texture paths for the semicharged Mega
 * Buster shot. None of the paths depend on the entity passed in.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MegaBusterShotSemichargedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MegaBusterShotSemichargedModel extends AnimatedGeoModel<MegaBusterShotSemichargedEntity> {

    @Override
    public ResourceLocation getModelResource(MegaBusterShotSemichargedEntity object) {
        return new ResourceLocation("megamanclassic", "geo/mega_buster_shot_semicharged.geo.json");
    }

    /**
     * Uses the same texture path that MegaBusterShotSemichargedRenderer returns from m_5478_, so
     * both sides name a single file.
     */
    @Override
    public ResourceLocation getTextureResource(MegaBusterShotSemichargedEntity object) {
        return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_semicharged_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MegaBusterShotSemichargedEntity animatable) {
        return new ResourceLocation("megamanclassic", "animations/mega_buster_shot_semicharged.animation.json");
    }
}
