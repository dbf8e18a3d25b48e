// Stand-in for Minecraft's ItemProperties: keeps the registered functions.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item pItem, ResourceLocation pName, ClampedItemPropertyFunction pProperty) {
        PROPERTIES.computeIfAbsent(pItem, item -> new HashMap<>()).put(pName, pProperty);
    }

    /**
     * Gives only per-item functions, while Minecraft's lookup also falls back to properties shared
     * by all items.
     */
    public static Map<ResourceLocation, ClampedItemPropertyFunction> getProperties(Item pItem) {
        return PROPERTIES.getOrDefault(pItem, Map.of());
    }
}
