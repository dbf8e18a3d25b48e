package com.obsavel.megamanclassic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.ExampleEntity;
import com.obsavel.megamanclassic.item.ModCreativeModeTab;
import com.obsavel.megamanclassic.item.ModItems;

import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import standin.Game;

class MegamanClassicTest {
    private static long modEntries(IForgeRegistry<?> pRegistry) {
        return pRegistry.getValues().stream().filter(value -> pRegistry.getKey(cast(value)).m_135827_().equals(MegamanClassic.MOD_ID)).count();
    }

    @SuppressWarnings("unchecked")
    private static <V> V cast(Object pValue) {
        return (V) pValue;
    }

    @Test
    void loadingTheModFillsItsRegistriesRenderersAndAttributes() {
        Game game = Game.load();
        assertEquals(5, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(19, modEntries(ForgeRegistries.ITEMS));
        assertEquals(10, modEntries(ForgeRegistries.ENTITY_TYPES));
        assertEquals(10, modEntries(ForgeRegistries.SOUND_EVENTS));
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(MegamanClassic.MOD_ID, "capsule_repair_recipe")));
        assertEquals(ModItems.MEGA_BUSTER.get(), ModCreativeModeTab.MEGAMAN_TAB.m_40787_().m_41720_());

        ExampleEntity example = ModEntityTypes.EXAMPLE.get().m_20615_(game.level);
        assertEquals(20.0F, example.m_21223_());
        assertEquals(0.25D, example.m_21133_(Attributes.f_22279_));

        // Every entity type gets a renderer, and each draws its entity with a texture the mod ships.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(
                new EntityRendererProvider.Context(new EntityRenderDispatcher(), new ItemRenderer()));
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            if (type == EntityType.PLAYER)
                continue;
            EntityRenderer<Entity> renderer = cast(renderers.get(type));
            MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
            PoseStack poseStack = new PoseStack();
            renderer.m_7392_(type.m_20615_(game.level), 0.0F, 0.0F, poseStack, buffers, 0);
            assertTrue(poseStack.clear(), "pose stack left unbalanced by " + renderer);
            assertEquals(1, buffers.textures.size(), "one buffer asked for by " + renderer);
            ResourceLocation texture = buffers.textures.get(0);
            assertTrue(texture.m_135815_().startsWith("item/") || getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null, texture + " is missing");
        }
    }
}
