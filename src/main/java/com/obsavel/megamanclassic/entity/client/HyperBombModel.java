/*
 * Supplies the geo model, texture and animation paths for HyperBombEntity. The texture flips
 * between two files on alternate values of the entity's timeLived once that value exceeds 30.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.HyperBombEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HyperBombModel extends AnimatedGeoModel<HyperBombEntity>
{

    @Override
    public ResourceLocation getModelResource(HyperBombEntity object)
    {
        return new ResourceLocation("megamanclassic", "geo/hyper_bomb.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HyperBombEntity object)
    {
        // An even timeLived above 30 gives texture _1, so 32 gives _1 while 31 and 30 give _0.
        // HyperBombRenderer repeats this test, so the two must change together.
        if(object.timeLived % 2 == 0 && object.timeLived > 30)
            return new ResourceLocation("megamanclassic", "textures/entity/hyper_bomb_texture_1.png");

        return new ResourceLocation("megamanclassic", "textures/entity/hyper_bomb_texture_0.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HyperBombEntity animatable)
    {
        return new ResourceLocation("megamanclassic", "animations/hyper_bomb.animation.json");
    }
}
