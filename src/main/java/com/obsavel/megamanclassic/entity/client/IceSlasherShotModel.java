/*
 * Supplies the geo model, texture and animation paths for IceSlasherShotEntity. Its texture
 * alternates between two files with the parity of the entity's timeLived.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.IceSlasherShotEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class IceSlasherShotModel extends AnimatedGeoModel<IceSlasherShotEntity>
{

    @Override
    public ResourceLocation getModelResource(IceSlasherShotEntity object)
    {
        return new ResourceLocation("megamanclassic", "geo/ice_slasher_shot.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(IceSlasherShotEntity object)
    {
        // There is no threshold here, unlike the bomb models. An even timeLived gives texture _1
        // and an odd one gives _2, so 0 shows _1, 1 shows _2, 2 shows _1 again, and -3 shows _2.
        // The files are numbered 1 and 2, not 0 and 1.
        if(object.timeLived % 2 == 0)
            return new ResourceLocation("megamanclassic", "textures/entity/ice_slasher_shot_texture_1.png");

        return new ResourceLocation("megamanclassic", "textures/entity/ice_slasher_shot_texture_2.png");
    }

    @Override
    public ResourceLocation getAnimationResource(IceSlasherShotEntity animatable)
    {
        return new ResourceLocation("megamanclassic", "animations/ice_slasher_shot.animation.json");
    }
}
