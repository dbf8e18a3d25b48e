/*
 * Declares the mod's items through one deferred register for the "megamanclassic" namespace. Each
 * constant pairs a registry name with a supplier, and the supplier builds the item only when Forge
 * fires registration, which is why suppliers can read ModCreativeModeTab and ModEntityTypes
 * without ordering trouble. register must be given the mod event bus before those events;
 * otherwise no entry is created and the RegistryObjects here never get a value. Every item passes
 * MEGAMAN_TAB to m_41491_, and weapon entries pass one number to both m_41503_ and m_41499_.
 */
package com.obsavel.megamanclassic.item;

import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.item.custom.AMetalBladeItem;
import com.obsavel.megamanclassic.item.custom.CrashBomberItem;
import com.obsavel.megamanclassic.item.custom.GravityHoldItem;
import com.obsavel.megamanclassic.item.custom.HyperBombItem;
import com.obsavel.megamanclassic.item.custom.IceSlasherItem;
import com.obsavel.megamanclassic.item.custom.MegaBuster;
import com.obsavel.megamanclassic.item.custom.MetalBladeItem;
import com.obsavel.megamanclassic.item.custom.ThunderBeamItem;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * The same namespace string is repeated in Tag.BUSTER_ITEMS below.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "megamanclassic");

    public static final RegistryObject<Item> TITANIUM_INGOT = ITEMS.register("titanium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB)));
    public static final RegistryObject<Item> RAW_TITANIUM_ORE = ITEMS.register("raw_titanium_ore",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB)));

    public static final RegistryObject<Item> CERATANIUM_INGOT = ITEMS.register("ceratanium_ingot",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB)));

    /**
     * The two ints are the egg's two packed RGB colours. The entity type is passed as
     * ModEntityTypes.EXAMPLE itself, not .get(), so the spawn egg resolves it later.
     */
    public static final RegistryObject<Item> EXAMPLE_EGG = ITEMS.register("example_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.EXAMPLE,15747104,14745584,
                    new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB))
    );

    /**
     * 896 goes to both m_41503_ and m_41499_. The weapon counts follow the same pairing: 896, 224,
     * 56 and 14, each four times the next.
     */
    public static final RegistryObject<Item> MEGA_BUSTER = ITEMS.register("mega_buster",
            () -> new MegaBuster(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(896).m_41499_(896)));

    public static final RegistryObject<Item> ICE_SLASHER = ITEMS.register("ice_slasher",
            () -> new IceSlasherItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(56).m_41499_(56)));

    public static final RegistryObject<Item> SMALL_WEAPON_CAPSULE = ITEMS.register("small_weapon_capsule",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB)));

    /**
     * Only this capsule and A_METAL_BLADE call m_41487_, with 16, and neither sets a durability
     * pair.
     */
    public static final RegistryObject<Item> BIG_WEAPON_CAPSULE = ITEMS.register("big_weapon_capsule",
            () -> new Item(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41487_(16)));

    /**
     * HyperBombItem compares damage with a literal 56 rather than getMaxDamage, so this 56 and
     * that literal must change together.
     */
    public static final RegistryObject<Item> HYPER_BOMB = ITEMS.register("hyper_bomb",
            () -> new HyperBombItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(56).m_41499_(56)));

    public static final RegistryObject<Item> THUNDER_BEAM = ITEMS.register("thunder_beam",
            () -> new ThunderBeamItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(56).m_41499_(56)));

    public static final RegistryObject<Item> GRAVITY_HOLD = ITEMS.register("gravity_hold",
            () -> new GravityHoldItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(14).m_41499_(14)));

    public static final RegistryObject<Item> CRASH_BOMBER = ITEMS.register("crash_bomber",
            () -> new CrashBomberItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(14).m_41499_(14)));

    public static final RegistryObject<Item> METAL_BLADE = ITEMS.register("metal_blade",
            () -> new MetalBladeItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41503_(224).m_41499_(224)));

    /**
     * No durability pair: AMetalBladeItem instead calls m_41774_(1) on the held stack per use, so
     * 16 bounds the throws one stack holds.
     */
    public static final RegistryObject<Item> A_METAL_BLADE = ITEMS.register("a_metal_blade",
            () -> new AMetalBladeItem(new Item.Properties().m_41491_(ModCreativeModeTab.MEGAMAN_TAB).m_41487_(16)));

    /**
     * Only the tag key is defined here; which items belong to buster_items comes from tag data,
     * not from this class.
     */
    public static class Tag {

        public static final TagKey<Item> BUSTER_ITEMS
                = ItemTags.create(new ResourceLocation("megamanclassic", "buster_items"));

    }

    /**
     * Call once, with the mod event bus, during mod construction and before registry events fire.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
