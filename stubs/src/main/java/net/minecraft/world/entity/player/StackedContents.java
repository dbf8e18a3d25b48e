// Stand-in for Minecraft's StackedContents: the items a recipe may use, matched one to one.
package net.minecraft.world.entity.player;

import it.unimi.dsi.fastutil.ints.IntList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.common.util.RecipeMatcher;
import org.jetbrains.annotations.Nullable;

public class StackedContents {
    private final List<ItemStack> units = new ArrayList<>();

    public void m_36468_(ItemStack pStack, int pMaxCount) {
        for (int i = 0; !pStack.m_41619_() && i < Math.min(pMaxCount, pStack.m_41613_()); i++)
            this.units.add(pStack);
    }

    /** Whether each non-empty ingredient of the recipe can take one accounted item of its own; the list is not filled. */
    public boolean m_36475_(Recipe<?> pRecipe, @Nullable IntList pOutput) {
        return RecipeMatcher.matchAll(this.units, pRecipe.m_7527_().stream().filter(ingredient -> !ingredient.isEmpty()).toList()) != null;
    }
}
