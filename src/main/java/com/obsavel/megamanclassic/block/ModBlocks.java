/*
 * Registers five block types under the namespace megamanclassic and gives each one a BlockItem of
 * the same name in ModItems.ITEMS. The static block creates BLOCKS first. Each registerBlock call
 * then adds the block supplier and, through registerBlockItem, an item supplier. Nothing is
 * registered until register hands BLOCKS to an event bus. The items also depend on ModItems.ITEMS
 * being registered on its own.
 */
package com.obsavel.megamanclassic.block;

import com.obsavel.megamanclassic.item.ModCreativeModeTab;
import com.obsavel.megamanclassic.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Assigned in the static block before any registerBlock call. Those calls use it, so creating
     * it after them would hit a null field during class initialization.
     */
    public static final DeferredRegister<Block> BLOCKS;

    public static final RegistryObject<Block> TITANIUM_BLOCK;
    public static final RegistryObject<Block> TITANIUM_ORE;

    public static final RegistryObject<Block> CERATANIUM_BLOCK;

    public static final RegistryObject<Block> RAW_TITANIUM_BLOCK;
    public static final RegistryObject<Block> DEEPSLATE_TITANIUM_ORE;



    /**
     * Returns the block's RegistryObject so the static fields keep a handle to it. The BlockItem
     * is registered as a side effect, and its handle is dropped.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab)
    {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn, tab);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block, CreativeModeTab tab)
    {
        // block.get() runs inside the supplier, so the block is looked up only when the item
        // supplier is invoked, not during class initialization. The tab reaches the item through
        // m_41491_ on its properties.
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    public static void register(IEventBus eventBus)
    {
        BLOCKS.register(eventBus);
    }

    static
    {
        BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "megamanclassic");

        // All five blocks are built from identical properties: the same Material constant, 6f
        // passed to m_60978_, and m_60999_. All five are placed in ModCreativeModeTab.MEGAMAN_TAB,
        // so a change meant for one block must be made on that entry alone.
        TITANIUM_BLOCK = registerBlock("titanium_block",
                () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6f).m_60999_()), ModCreativeModeTab.MEGAMAN_TAB);

        TITANIUM_ORE = registerBlock("titanium_ore",
                () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6f).m_60999_()), ModCreativeModeTab.MEGAMAN_TAB);

        CERATANIUM_BLOCK = registerBlock("ceratanium_block",
                () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6f).m_60999_()), ModCreativeModeTab.MEGAMAN_TAB);

        RAW_TITANIUM_BLOCK = registerBlock("raw_titanium_block",
                () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6f).m_60999_()), ModCreativeModeTab.MEGAMAN_TAB);

        DEEPSLATE_TITANIUM_ORE = registerBlock("deepslate_titanium_ore",
                () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(6f).m_60999_()), ModCreativeModeTab.MEGAMAN_TAB);
    }
}
