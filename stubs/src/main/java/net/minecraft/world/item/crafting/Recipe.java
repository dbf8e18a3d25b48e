// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike the game's interface, this has no defaults for remaining items, group or special recipes.
 */
public interface Recipe<C extends Container> {
    boolean m_5818_(C pContainer, Level pLevel);

    ItemStack m_5874_(C pContainer);

    boolean m_8004_(int pWidth, int pHeight);

    ItemStack m_8043_();

    NonNullList<Ingredient> m_7527_();

    ResourceLocation m_6423_();

    RecipeSerializer<?> m_7707_();

    RecipeType<?> m_6671_();
}
