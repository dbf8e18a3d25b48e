/*
 * Supplies GeckoLib with the geometry, animation and texture paths for the charged Mega Buster
 * shot. The texture alternates between two files by timeLived parity, with the same rule and paths
 * as MegaBusterShotChargedRenderer.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.MegaBusterShotChargedEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class MegaBusterShotChargedModel extends AnimatedGeoModel<MegaBusterShotChargedEntity> {

    @Override
    public ResourceLocation getModelResource(MegaBusterShotChargedEntity object) {
        return new ResourceLocation("megamanclassic", "geo/mega_buster_shot_charged.geo.json");
    }

    /**
     * timeLived 10 yields mega_buster_shot_charged_texture.png and 11 yields the _2 file. If this
     * rule changes, change the renderer's m_5478_ with it so that both return the same path.
     */
    @Override
    public ResourceLocation getTextureResource(MegaBusterShotChargedEntity object) {
        if (object.timeLived % 2 == 0)
        {
            return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_charged_texture.png");
        }
        else
        {
            return new ResourceLocation("megamanclassic", "textures/entity/mega_buster_shot_charged_texture_2.png");
        }
    }

    @Override
    public ResourceLocation getAnimationResource(MegaBusterShotChargedEntity animatable) {
        return new ResourceLocation("megamanclassic", "animations/mega_buster_shot_charged.animation.json");
    }
}
