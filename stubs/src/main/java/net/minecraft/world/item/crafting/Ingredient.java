// Stand-in for Minecraft's Ingredient (with Forge's isSimple): items or item tags.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());
    private final List<Predicate<ItemStack>> values;

    private Ingredient(List<Predicate<ItemStack>> pValues) {
        this.values = pValues;
    }

    /** An object {"item": id} or {"tag": id}, or an array of them. */
    public static Ingredient m_43917_(JsonElement pJson) {
        List<JsonElement> entries = pJson.isJsonArray() ? pJson.getAsJsonArray().asList() : List.of(pJson);
        if (entries.isEmpty())
            throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        List<Predicate<ItemStack>> values = new ArrayList<>();
        for (JsonElement entry : entries) {
            if (!entry.isJsonObject())
                throw new JsonSyntaxException("Expected item to be object or array of objects");
            JsonObject json = entry.getAsJsonObject();
            // An entry with both keys is read here as an item, whereas the game rejects it;
            // Forge's type key for custom ingredients is also not read here.
            if (json.has("item")) {
                Item item = ShapedRecipe.itemFromJson(json);
                values.add(stack -> stack.m_150930_(item));
            } else if (json.has("tag")) {
                TagKey<Item> tag = ItemTags.create(new ResourceLocation(GsonHelper.getAsString(json, "tag")));
                values.add(stack -> stack.m_204117_(tag));
            } else {
                throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
            }
        }
        return new Ingredient(values);
    }

    @Override
    public boolean test(ItemStack pStack) {
        return this.isEmpty() ? pStack.m_41619_() : !pStack.m_41619_() && this.values.stream().anyMatch(value -> value.test(pStack));
    }

    /** Every registered item that the ingredient takes. */
    public ItemStack[] m_43908_() {
        return ForgeRegistries.ITEMS.getValues().stream().map(ItemStack::new).filter(this).toArray(ItemStack[]::new);
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    public boolean isSimple() {
        return true;
    }

    /** The items, as the game sends an ingredient: a count, then each stack. */
    public void m_43923_(FriendlyByteBuf pBuffer) {
        ItemStack[] items = this.m_43908_();
        pBuffer.m_130130_(items.length);
        for (ItemStack item : items)
            pBuffer.m_130055_(item);
    }

    public static Ingredient m_43940_(FriendlyByteBuf pBuffer) {
        List<Predicate<ItemStack>> values = new ArrayList<>();
        // A count of -1 makes an empty ingredient here; Forge reads it as a custom ingredient
        // followed by that ingredient's serializer id.
        for (int i = pBuffer.m_130242_(); i > 0; i--) {
            Item item = pBuffer.m_130267_().m_41720_();
            values.add(stack -> stack.m_150930_(item));
        }
        return new Ingredient(values);
    }
}
