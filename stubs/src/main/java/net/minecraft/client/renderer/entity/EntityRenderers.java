// Stand-in for Minecraft's EntityRenderers: keeps the registered providers.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    public static <T extends Entity> void m_174036_(EntityType<? extends T> pEntityType, EntityRendererProvider<T> pProvider) {
        PROVIDERS.put(pEntityType, pProvider);
    }

    /**
     * Minecraft also demands a renderer for every entity type and wraps provider failures; this
     * one does neither.
     */
    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context pContext) {
        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        PROVIDERS.forEach((entityType, provider) -> renderers.put(entityType, provider.m_174009_(pContext)));
        return renderers;
    }
}
