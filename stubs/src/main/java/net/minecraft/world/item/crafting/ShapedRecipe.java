// Stand-in for Minecraft's ShapedRecipe: only its readers of items from JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack m_151274_(JsonObject pJson) {
        // Here a data key is ignored, whereas the game rejects it.
        return new ItemStack(itemFromJson(pJson), pJson.has("count") ? GsonHelper.m_13927_(pJson, "count") : 1);
    }

    public static Item itemFromJson(JsonObject pJson) {
        String name = GsonHelper.getAsString(pJson, "item");
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
        // Unlike the game, an item id that resolves to air is not refused.
        if (item == null)
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        return item;
    }
}
