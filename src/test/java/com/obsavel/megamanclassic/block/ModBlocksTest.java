/*
 * Tests drive a loaded Game with text commands and then inspect its level. They cover the creative
 * tab's icon and contents, placing a titanium block that stops a buster shot, and spawning an
 * example monster whose render notes name its geo model.
 */
package com.obsavel.megamanclassic.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obsavel.megamanclassic.entity.custom.ExampleEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotEntity;
import com.obsavel.megamanclassic.item.ModCreativeModeTab;
import com.obsavel.megamanclassic.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Game;

class ModBlocksTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with a freshly loaded
     * game.
     */
    private final Game game = Game.load();

    @Test
    void theCreativeTabShowsTheBusterAndListsEveryItemOfTheMod() {
        // The mod's items are listed in registry order.
        List<Item> modItems = ForgeRegistries.ITEMS.getValues().stream().filter(item -> ForgeRegistries.ITEMS.getKey(item).m_135827_().equals("megamanclassic")).toList();
        assertEquals(ModItems.MEGA_BUSTER.get(), ModCreativeModeTab.MEGAMAN_TAB.m_40787_().m_41720_());
        // List equality is order-sensitive, so the tab must list exactly these items in registry
        // order.
        assertEquals(modItems, ModCreativeModeTab.MEGAMAN_TAB.items());
    }

    @Test
    void aPlacedTitaniumBlockStopsABusterShot() {
        // Gives the block, places it at 0 1 5, then checks the block's stored strength and its
        // tool requirement.
        this.game.run("give megamanclassic:titanium_block");
        this.game.run("place 0 1 5");
        Block block = this.game.level.blocks.get(new BlockPos(0, 1, 5));
        assertEquals(ModBlocks.TITANIUM_BLOCK.get(), block);
        assertEquals(6.0F, block.strength);
        assertTrue(block.requiresCorrectToolForDrops);

        this.game.run("give megamanclassic:mega_buster");
        // Firing the buster: after one tick a shot exists, and one tick later it has hit the block
        // and been discarded.
        this.game.run("use");
        this.game.run("tick 1");
        assertTrue(this.game.level.getEntities().stream().anyMatch(MegaBusterShotEntity.class::isInstance));
        this.game.run("tick 1");
        assertTrue(this.game.level.getEntities().stream().noneMatch(MegaBusterShotEntity.class::isInstance));
    }

    @Test
    void theSpawnEggSpawnsAnExampleMonsterThatRenders() {
        this.game.run("give megamanclassic:example_spawn_egg");
        this.game.run("spawn 0.5 1 6");
        List<Entity> entities = this.game.level.getEntities();
        // Taken as the newest entity, the last element; the cast fails if spawning put anything
        // else after it.
        ExampleEntity monster = (ExampleEntity) entities.get(entities.size() - 1);
        assertEquals(20.0F, monster.m_21223_());
        // The first render note must name the example entity's geo model file.
        assertTrue(this.game.render(monster).notes.get(0).contains("geo/example_entity.geo.json"));
    }
}
