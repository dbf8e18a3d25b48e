// Stand-in for Minecraft's BakedModel: only its model location.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface BakedModel {
    ResourceLocation getModelLocation();
}
