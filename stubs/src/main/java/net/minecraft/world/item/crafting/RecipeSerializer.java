// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface RecipeSerializer<T extends Recipe<?>> {
    T m_6729_(ResourceLocation pRecipeId, JsonObject pJson);

    @Nullable
    T m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer);

    void m_6178_(FriendlyByteBuf pBuffer, T pRecipe);
}
