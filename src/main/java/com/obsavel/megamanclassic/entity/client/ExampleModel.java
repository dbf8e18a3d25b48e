/*
 * Maps ExampleEntity to fixed geo, texture and animation paths. No method reads its argument, so
 * every instance gets the same three resources.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.ExampleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ExampleModel extends AnimatedGeoModel<ExampleEntity>
{
    @Override
    public ResourceLocation getModelResource(ExampleEntity object)
    {
        return new ResourceLocation("megamanclassic", "geo/example_entity.geo.json");

    }

    @Override
    public ResourceLocation getTextureResource(ExampleEntity object)
    {
        return new ResourceLocation("megamanclassic", "textures/entity/example_entity_texture.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ExampleEntity animatable)
    {
        // Unlike the geo and texture paths, the animation file is not named after the entity.
        return new ResourceLocation("megamanclassic", "animations/model.animation.json");
    }
}
