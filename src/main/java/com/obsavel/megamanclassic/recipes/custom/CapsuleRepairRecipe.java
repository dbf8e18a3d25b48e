/*
 * A crafting recipe that takes a stack tagged as a buster item and returns it with its m_41773_
 * value lowered by a fixed repair amount, never below zero. matches counts the occupied grid slots
 * and checks them against the ingredient list. It uses StackedContents when every ingredient is
 * simple and Forge's RecipeMatcher otherwise. assemble then finds the buster stack and applies the
 * repair. The nested Serializer builds instances from JSON and moves them over the network,
 * reading fields in the order it writes them, and the two Container overloads at the end forward
 * to matches and assemble.
 */
package com.obsavel.megamanclassic.recipes.custom;

import com.obsavel.megamanclassic.item.ModItems;
import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.RecipeMatcher;

public class CapsuleRepairRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    final String group;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;
    /**
     * Set once in the constructor: true only when every ingredient reports isSimple, and it picks
     * which matching path matches takes.
     */
    private final boolean isSimple;

    /**
     * Subtracted from the buster's m_41773_ value in assemble; it comes from the JSON "repair"
     * field or from the network buffer.
     */
    final int repairAmount;

    public CapsuleRepairRecipe(ResourceLocation pId, String pGroup, ItemStack pResult, NonNullList<Ingredient> pIngredients, int repairAmount) {
        this.id = pId;
        this.group = pGroup;
        this.result = pResult;
        this.ingredients = pIngredients;
        this.isSimple = pIngredients.stream().allMatch(Ingredient::isSimple);

        this.repairAmount = repairAmount;
    }

    public boolean matches(CraftingContainer pContainer, Level pLevel) {
        StackedContents stackedcontents = new StackedContents();
        List<ItemStack> inputs = new ArrayList<>();
        // i counts the occupied slots. The recipe is shapeless, so this count must equal the
        // ingredient count exactly: with two ingredients, a third item in the grid fails the
        // match.
        int i = 0;

        for(int j = 0; j < pContainer.m_6643_(); ++j) {
            ItemStack itemstack = pContainer.m_8020_(j);
            if (!itemstack.m_41619_()) {
                ++i;
                if (this.isSimple) {
                    stackedcontents.m_36468_(itemstack, 1);
                } else inputs.add(itemstack);
            }
        }

        // RecipeMatcher.findMatches returns null when inputs and ingredients cannot be paired one
        // to one, so a non-null result means every ingredient was matched.
        return i == this.ingredients.size() && (this.isSimple ? stackedcontents.m_36475_(this, null) : RecipeMatcher.findMatches(inputs, this.ingredients) != null);
    }

    public ItemStack assemble(CraftingContainer pContainer) {
        List<ItemStack> list = Lists.newArrayList();
        ItemStack buster = ItemStack.f_41583_;
        for(int i = 0; i < pContainer.m_6643_(); ++i) {
            ItemStack itemstack = pContainer.m_8020_(i);
            if (!itemstack.m_41619_()) {
                list.add(itemstack);
            }
        }

        // If several stacks carry the BUSTER_ITEMS tag, the loop keeps the last one found, passed
        // through m_41777_ before it is changed below.
        for (int j = 0; j < list.size(); j++) {
            ItemStack itemStack = list.get(j);
            if (itemStack.m_204117_(ModItems.Tag.BUSTER_ITEMS)) {
                buster = itemStack.m_41777_();
            }

        }
            // Worked example: a value of 30 with repairAmount 25 gives 5, while 10 with
            // repairAmount 25 gives -15, which the next lines raise to 0.
            buster.m_41721_(buster.m_41773_() - repairAmount);
            boolean fullyRepaired = buster.m_41773_() <= 0;
            System.out.println(repairAmount + " " + fullyRepaired);
            if (fullyRepaired) buster.m_41721_(0);
            return buster;
    }

    /**
     * Accepts every width and height.
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    public ItemStack m_8043_() {
        return this.result;
    }

    public NonNullList<Ingredient> m_7527_() {
        return this.ingredients;
    }

    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeSerializer<?> m_7707_() {
        return CapsuleRepairRecipe.Serializer.INSTANCE;
    }

    public static class Type implements RecipeType<CapsuleRepairRecipe> {
        // Makes a recipe type for a Serializable json fileS
        private Type() {}
        /**
         * Single shared instance; the private constructor stops other code from creating more.
         */
        public static final Type INSTANCE = new Type();
        public static final String ID = "capsule_repair_recipe";
    }

    public static class Serializer implements RecipeSerializer<CapsuleRepairRecipe> {
        public static final CapsuleRepairRecipe.Serializer INSTANCE = new CapsuleRepairRecipe.Serializer();
        public static final ResourceLocation ID = new ResourceLocation("megamanclassic", "capsule_repair_recipe");

        @Override
        public CapsuleRepairRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // The group falls back to the given empty string when absent. "repair", "ingredients"
            // and "result" are read with no default passed.
            String group = GsonHelper.m_13851_(pJson, "group", "");
            int repairAmount = GsonHelper.m_13927_(pJson, "repair");
            NonNullList<Ingredient> nonnulllist = itemsFromJson(GsonHelper.m_13933_(pJson, "ingredients"));
            // An empty ingredient list stops the read with a JsonParseException.
            if (nonnulllist.isEmpty()) {
                throw new JsonParseException("No ingredients for shapeless recipe");

            } else {
                ItemStack itemstack = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
                return new CapsuleRepairRecipe(pRecipeId, group, itemstack, nonnulllist, repairAmount);
            }
        }

        /**
         * Converts each array element to an Ingredient, keeping array order; an empty array yields
         * an empty list, which the caller rejects.
         */
        private static NonNullList<Ingredient> itemsFromJson(JsonArray pIngredientArray) {
            NonNullList<Ingredient> nonnulllist = NonNullList.m_122779_();
            for (int i = 0; i < pIngredientArray.size(); ++i) {
                Ingredient ingredient = Ingredient.m_43917_(pIngredientArray.get(i));
                nonnulllist.add(ingredient);
            }
            return nonnulllist;
        }

        @Override
        public CapsuleRepairRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            String group = pBuffer.m_130277_();
            // The ingredient count is read first and the list is filled with Ingredient.f_43901_.
            // Each slot is then overwritten with a decoded ingredient, mirroring the write order
            // in m_6178_.
            int i = pBuffer.m_130242_();
            NonNullList<Ingredient> nonnulllist = NonNullList.m_122780_(i, Ingredient.f_43901_);
            for (int j = 0; j < nonnulllist.size(); ++j) {
                nonnulllist.set(j, Ingredient.m_43940_(pBuffer));
            }
            int repairAmount = pBuffer.m_130242_();
            ItemStack itemstack = pBuffer.m_130267_();
            return new CapsuleRepairRecipe(pRecipeId, group, itemstack, nonnulllist, repairAmount);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, CapsuleRepairRecipe pRecipe) {
            // Writes the group, ingredient count, each ingredient, repair amount and result, in
            // that sequence. Any change here needs the same change in m_8005_, or the reading side
            // will misread the buffer.
            pBuffer.m_130070_(pRecipe.group);
            pBuffer.m_130130_(pRecipe.ingredients.size());
            for (Ingredient ingredient : pRecipe.ingredients) {
                ingredient.m_43923_(pBuffer);
            }
            // Written after the ingredients, matching the read order in m_8005_
            pBuffer.m_130130_(pRecipe.repairAmount);
            pBuffer.m_130055_(pRecipe.result);
        }
    }

    /**
     * Bridges the generic Container form to matches by casting; a container that is not a
     * CraftingContainer throws ClassCastException.
     */
    public boolean m_5818_(Container container, Level level) {
        return this.matches((CraftingContainer) container, level);
    }

    public ItemStack m_5874_(Container container) {
        return this.assemble((CraftingContainer) container);
    }
}
