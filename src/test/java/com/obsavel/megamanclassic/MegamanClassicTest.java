/*
 * Loads the game once and checks the mod's registration end to end. It counts registry entries
 * under the mod's namespace, looks up the repair recipe serializer by name, and creates an EXAMPLE
 * entity to read back the attributes from setAttributes.
 */
package com.obsavel.megamanclassic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.ExampleEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;
import standin.Game;

class MegamanClassicTest {
    /**
     * Counts the values whose key's m_135827_ equals MOD_ID. Each mention of the wildcard registry
     * gets its own capture type, so values are passed through cast to reach getKey.
     */
    private static long modEntries(IForgeRegistry<?> pRegistry) {
        return pRegistry.getValues().stream().filter(value -> pRegistry.getKey(cast(value)).m_135827_().equals(MegamanClassic.MOD_ID)).count();
    }

    @SuppressWarnings("unchecked")
    private static <V> V cast(Object pValue) {
        // An unchecked cast whose target type is inferred at the call site; it only satisfies the
        // compiler and checks nothing at run time.
        return (V) pValue;
    }

    @Test
    void loadingTheModFillsItsRegistriesAndAttributes() {
        Game game = Game.load();
        // Expected totals: 5 blocks, 19 items, 10 entity types and 10 sound events. Adding or
        // removing any registration requires updating the matching number.
        assertEquals(5, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(19, modEntries(ForgeRegistries.ITEMS));
        assertEquals(10, modEntries(ForgeRegistries.ENTITY_TYPES));
        assertEquals(10, modEntries(ForgeRegistries.SOUND_EVENTS));
        // Found by exact name, so this passes only if ModRecipes registers a serializer under that
        // path.
        assertNotNull(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(MegamanClassic.MOD_ID, "capsule_repair_recipe")));

        ExampleEntity example = ModEntityTypes.EXAMPLE.get().m_20615_(game.level);
        // 20 and 0.25 match the values set in setAttributes; health is compared as a float.
        assertEquals(20.0F, example.m_21223_());
        assertEquals(0.25D, example.m_21133_(Attributes.f_22279_));

    }
}
