/*
 * Supplies the geo model, texture and animation paths for CrashBombEntity. It swaps between two
 * texture files on alternate values of the entity's f_19797_ once that value passes 130.
 */
package com.obsavel.megamanclassic.entity.client;

import com.obsavel.megamanclassic.entity.custom.CrashBombEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class CrashBombModel extends AnimatedGeoModel<CrashBombEntity>
{

    @Override
    public ResourceLocation getModelResource(CrashBombEntity object)
    {
        return new ResourceLocation("megamanclassic", "geo/crash_bomb.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CrashBombEntity object)
    {
        // Texture _1 is chosen only when f_19797_ is both even and above 130. So 130 gives _0, 131
        // gives _0, 132 gives _1 and 133 gives _0. CrashBombRenderer repeats this test, so the two
        // must change together.
        if(object.f_19797_ % 2 == 0 && object.f_19797_ > 130)
            return new ResourceLocation("megamanclassic", "textures/entity/crash_bomb_texture_1.png");

        return new ResourceLocation("megamanclassic", "textures/entity/crash_bomb_texture_0.png");
    }

    @Override
    public ResourceLocation getAnimationResource(CrashBombEntity animatable)
    {
        return new ResourceLocation("megamanclassic", "animations/crash_bomb.animation.json");
    }
}
