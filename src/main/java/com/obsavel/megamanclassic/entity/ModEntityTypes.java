/*
 * Declares ten entity types in one DeferredRegister under the namespace megamanclassic. One type
 * is in the MONSTER category and nine are in MISC. Each entry is a supplier that builds an
 * EntityType from the entity's constructor reference, a float pair passed to m_20699_ and a name
 * string passed to m_20712_. The suppliers run only once register has passed ENTITY_TYPES to an
 * event bus. The RegistryObject fields are the handles through which each built type is reached
 * afterwards.
 */
package com.obsavel.megamanclassic.entity;

import com.obsavel.megamanclassic.entity.custom.CrashBombEntity;
import com.obsavel.megamanclassic.entity.custom.ExampleEntity;
import com.obsavel.megamanclassic.entity.custom.GravityHoldShotEntity;
import com.obsavel.megamanclassic.entity.custom.HyperBombEntity;
import com.obsavel.megamanclassic.entity.custom.IceSlasherShotEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotChargedEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotSemichargedEntity;
import com.obsavel.megamanclassic.entity.custom.MetalBladeEntity;
import com.obsavel.megamanclassic.entity.custom.ThunderBeamShotEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes
{
    /**
     * Must be assigned before the registrations in the static block, since every one of them calls
     * register on it.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES;

    public static final RegistryObject<EntityType<ExampleEntity>> EXAMPLE;
    public static final RegistryObject<EntityType<MegaBusterShotEntity>> MEGA_BUSTER_SHOT;
    public static final RegistryObject<EntityType<MegaBusterShotSemichargedEntity>> MEGA_BUSTER_SHOT_SEMICHARGED;
    public static final RegistryObject<EntityType<MegaBusterShotChargedEntity>> MEGA_BUSTER_SHOT_CHARGED;
    public static final RegistryObject<EntityType<IceSlasherShotEntity>> ICE_SLASHER_SHOT;
    public static final RegistryObject<EntityType<HyperBombEntity>> HYPER_BOMB;
    public static final RegistryObject<EntityType<CrashBombEntity>> CRASH_BOMB;
    public static final RegistryObject<EntityType<ThunderBeamShotEntity>> THUNDER_BEAM_SHOT;
    public static final RegistryObject<EntityType<GravityHoldShotEntity>> GRAVITY_HOLD_SHOT;
    public static final RegistryObject<EntityType<MetalBladeEntity>> METAL_BLADE_ENTITY;


    /**
     * Without this call none of the suppliers below are ever handed to the registry, so the
     * RegistryObject fields never resolve to a type.
     */
    public static void register(IEventBus eventBus)
    {
        ENTITY_TYPES.register(eventBus);
    }

    static
    {
        ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "megamanclassic");

        // EXAMPLE is the only entry in the MONSTER category. The string given to m_20712_ is the
        // ResourceLocation's namespace:path form, here megamanclassic:example. The path is written
        // twice per entry, once as the registry key and once in the ResourceLocation, so a rename
        // must update both to keep them matching.
        EXAMPLE = ENTITY_TYPES.register("example",
                () -> EntityType.Builder.m_20704_(ExampleEntity::new, MobCategory.MONSTER).m_20699_(0.5f, 0.5f).m_20712_(new ResourceLocation("megamanclassic", "example").toString()));

        // This entry gives m_20704_ an explicit type argument. The other entries leave it to
        // inference from the constructor reference and the field's RegistryObject type.
        MEGA_BUSTER_SHOT = ENTITY_TYPES.register("mega_buster_shot",
                () -> EntityType.Builder.<MegaBusterShotEntity>m_20704_(MegaBusterShotEntity::new, MobCategory.MISC).m_20699_(0.2f, 0.15f).m_20712_(new ResourceLocation("megamanclassic", "mega_buster_shot").toString()));

        // The three buster shot tiers grow step by step in their float pairs. The plain shot uses
        // 0.2/0.15, the semicharged shot 0.8/0.6 and the charged shot 1.8/1.4.
        MEGA_BUSTER_SHOT_SEMICHARGED = ENTITY_TYPES.register("mega_buster_shot_semicharged",
                () -> EntityType.Builder.m_20704_(MegaBusterShotSemichargedEntity::new, MobCategory.MISC).m_20699_(0.8f, 0.6f).m_20712_(new ResourceLocation("megamanclassic", "mega_buster_shot_semicharged").toString()));

        MEGA_BUSTER_SHOT_CHARGED = ENTITY_TYPES.register("mega_buster_shot_charged",
                () -> EntityType.Builder.m_20704_(MegaBusterShotChargedEntity::new, MobCategory.MISC).m_20699_(1.8f, 1.4f).m_20712_(new ResourceLocation("megamanclassic", "mega_buster_shot_charged").toString()));

        ICE_SLASHER_SHOT = ENTITY_TYPES.register("ice_slasher_shot",
                () -> EntityType.Builder.m_20704_(IceSlasherShotEntity::new, MobCategory.MISC).m_20699_(0.4f, 1.2f).m_20712_(new ResourceLocation("megamanclassic", "ice_slasher_shot").toString()));

        HYPER_BOMB = ENTITY_TYPES.register("hyper_bomb",
                () -> EntityType.Builder.m_20704_(HyperBombEntity::new, MobCategory.MISC).m_20699_(1.0f, 1.0f).m_20712_(new ResourceLocation("megamanclassic", "hyper_bomb").toString()));

        CRASH_BOMB = ENTITY_TYPES.register("crash_bomb",
                () -> EntityType.Builder.m_20704_(CrashBombEntity::new, MobCategory.MISC).m_20699_(0.9f, 0.9f).m_20712_(new ResourceLocation("megamanclassic", "crash_bomb").toString()));

        // At 2.0/2.0 this is the largest float pair of the ten entries.
        THUNDER_BEAM_SHOT = ENTITY_TYPES.register("thunder_beam_shot",
                () -> EntityType.Builder.m_20704_(ThunderBeamShotEntity::new, MobCategory.MISC).m_20699_(2.0f, 2.0f).m_20712_(new ResourceLocation("megamanclassic", "thunder_beam_shot").toString()));

        GRAVITY_HOLD_SHOT = ENTITY_TYPES.register("gravity_hold_shot",
                () -> EntityType.Builder.m_20704_(GravityHoldShotEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_(new ResourceLocation("megamanclassic", "gravity_hold_shot").toString()));

        // The field is named METAL_BLADE_ENTITY, but the registry key and the m_20712_ string are
        // both metal_blade. Any lookup by name must therefore use metal_blade.
        METAL_BLADE_ENTITY = ENTITY_TYPES.register("metal_blade",
                () -> EntityType.Builder.m_20704_(MetalBladeEntity::new, MobCategory.MISC).m_20699_(0.4f, 0.6f).m_20712_(new ResourceLocation("megamanclassic", "metal_blade").toString()));
    }

}
