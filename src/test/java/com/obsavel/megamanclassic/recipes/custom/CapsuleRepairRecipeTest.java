/*
 * Tests the crafting recipe that restores a weapon's ammo by lowering its damage with a weapon
 * capsule. Each test damages a freshly given buster, crafts with the Game's craft command, where
 * held names the held stack, and reads the result from the main hand. It also parses recipe JSON
 * through the registered serializer and compares the server's recipe with the client's copy.
 */
package com.obsavel.megamanclassic.recipes.custom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

class CapsuleRepairRecipeTest {
    private Game game;

    @BeforeEach
    void load() {
        this.game = Game.load();
    }

    /**
     * Damage stands for spent ammo, so setting it gives the capsule something to restore.
     */
    private ItemStack damagedBuster(int pDamage) {
        this.game.run("give megamanclassic:mega_buster");
        ItemStack buster = this.game.player.m_21120_(InteractionHand.MAIN_HAND);
        buster.m_41721_(pDamage);
        return buster;
    }

    private ItemStack craftHeldWith(String pItems) {
        this.game.run("craft " + pItems);
        return this.game.player.m_21120_(InteractionHand.MAIN_HAND);
    }

    /**
     * A small capsule restores 14: damage 120 becomes 106, and one item results.
     */
    @Test
    void smallCapsuleRepairsTheHeldBuster() {
        this.damagedBuster(120);
        ItemStack repaired = this.craftHeldWith("megamanclassic:small_weapon_capsule held");
        assertEquals(106, repaired.m_41773_());
        assertEquals(1, repaired.m_41613_());
    }

    @Test
    void repairStopsAtFullAmmo() {
        this.damagedBuster(10);
        assertEquals(0, this.craftHeldWith("megamanclassic:big_weapon_capsule held").m_41773_());
    }

    /**
     * Two capsules, a capsule alone, or a capsule with a non-weapon each make the craft command
     * throw IllegalArgumentException, and the held buster keeps damage 120.
     */
    @Test
    void onlyACapsuleAndOneTaggedWeaponMatch() {
        ItemStack buster = this.damagedBuster(120);
        assertThrows(IllegalArgumentException.class, () -> this.game.run("craft megamanclassic:small_weapon_capsule held megamanclassic:small_weapon_capsule"));
        assertThrows(IllegalArgumentException.class, () -> this.game.run("craft megamanclassic:small_weapon_capsule"));
        assertThrows(IllegalArgumentException.class, () -> this.game.run("craft megamanclassic:small_weapon_capsule megamanclassic:titanium_ingot"));
        assertEquals(120, buster.m_41773_());
    }

    /**
     * Reading JSON without repair, or with an empty ingredients array, throws JsonParseException.
     */
    @Test
    void fromJsonRejectsAMissingRepairAndNoIngredients() {
        RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("megamanclassic", "capsule_repair_recipe"));
        ResourceLocation id = new ResourceLocation("megamanclassic", "test");
        JsonObject noRepair = JsonParser.parseString("{\"ingredients\": [{\"item\": \"megamanclassic:big_weapon_capsule\"}], \"result\": {\"item\": \"megamanclassic:mega_buster\"}}").getAsJsonObject();
        assertThrows(JsonParseException.class, () -> serializer.m_6729_(id, noRepair));
        JsonObject noIngredients = JsonParser.parseString("{\"repair\": 14, \"ingredients\": [], \"result\": {\"item\": \"megamanclassic:mega_buster\"}}").getAsJsonObject();
        assertThrows(JsonParseException.class, () -> serializer.m_6729_(id, noIngredients));
    }

    /**
     * Buster in middle slot 4, big capsule in corner slot 0; the client's recipe is a separate
     * object yet matches and crafts the same stack, 300 damage down to 244, so a big capsule
     * restores 56.
     */
    @Test
    void theClientsCopyFromTheNetworkCraftsTheSame() {
        ResourceLocation id = new ResourceLocation("megamanclassic", "big_weapon_capsule_repair");
        CraftingContainer grid = new CraftingContainer(null, 3, 3);
        grid.m_6836_(4, this.damagedBuster(300));
        grid.m_6836_(0, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("megamanclassic", "big_weapon_capsule"))));
        CraftingRecipe server = (CraftingRecipe) Game.recipes.recipes.get(id);
        CraftingRecipe client = (CraftingRecipe) Game.clientRecipes.recipes.get(id);
        assertTrue(client != server && client.m_5818_(grid, this.game.level));
        assertEquals(server.m_5874_(grid).toString(), client.m_5874_(grid).toString());
        assertEquals(244, client.m_5874_(grid).m_41773_());
    }
}
