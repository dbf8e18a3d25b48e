/*
 * Creates a deferred registry of recipe serializers in the "megamanclassic" namespace and queues
 * the capsule repair serializer on it. register must be given the mod event bus so the entry is
 * created when registration runs.
 */
package com.obsavel.megamanclassic.recipes;

import com.obsavel.megamanclassic.recipes.custom.CapsuleRepairRecipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "megamanclassic");

    /**
     * The supplier returns the shared Serializer singleton, the same instance CapsuleRepairRecipe
     * returns from m_7707_.
     */
    public static final RegistryObject<RecipeSerializer<CapsuleRepairRecipe>> CAPSULE_REPAIR_RECIPE
            = SERIALIZERS.register("capsule_repair_recipe", () -> CapsuleRepairRecipe.Serializer.INSTANCE);


    public static void register(IEventBus eventBus) {
        SERIALIZERS.register(eventBus);
    }

}
