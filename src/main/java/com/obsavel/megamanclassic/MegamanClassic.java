/*
 * Boots the mod. The constructor takes Forge's mod event bus, passes it to the item, block, entity
 * type, sound and recipe register helpers, and then starts GeckoLib. Two nested subscribers listen
 * on that same mod bus. One runs only on the client and binds a renderer to each of the ten entity
 * types. The other supplies attributes for the one living entity type. Both subscribers read
 * entity types through ModEntityTypes holders, so they rely on the constructor having handed
 * ModEntityTypes the bus.
 */
package com.obsavel.megamanclassic;

import com.obsavel.megamanclassic.block.ModBlocks;
import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.client.CrashBombRenderer;
import com.obsavel.megamanclassic.entity.client.ExampleRenderer;
import com.obsavel.megamanclassic.entity.client.GravityHoldShotRenderer;
import com.obsavel.megamanclassic.entity.client.HyperBombRenderer;
import com.obsavel.megamanclassic.entity.client.IceSlasherShotRenderer;
import com.obsavel.megamanclassic.entity.client.MegaBusterShotChargedRenderer;
import com.obsavel.megamanclassic.entity.client.MegaBusterShotRenderer;
import com.obsavel.megamanclassic.entity.client.MegaBusterShotSemichargedRenderer;
import com.obsavel.megamanclassic.entity.client.MetalBladeRenderer;
import com.obsavel.megamanclassic.entity.client.ThunderBeamShotRenderer;
import com.obsavel.megamanclassic.entity.custom.ExampleEntity;
import com.obsavel.megamanclassic.item.ModItems;
import com.obsavel.megamanclassic.recipes.ModRecipes;
import com.obsavel.megamanclassic.sound.ModSounds;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib3.GeckoLib;

/**
 * The mod's entry point: Forge constructs it at start, and it hands every deferred register to the mod event bus.
 */
@Mod(MegamanClassic.MOD_ID)
public class MegamanClassic {
    public static final String MOD_ID = "megamanclassic";

    public MegamanClassic() {
        IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Each helper receives the same bus instance. The ModEntityTypes entries handed the bus
        // here are read again through get() in client setup and in attribute creation.
        ModItems.register(eventBus);
        ModBlocks.register(eventBus);
        ModEntityTypes.register(eventBus);
        ModSounds.register(eventBus);
        ModRecipes.register(eventBus);

        GeckoLib.initialize();
    }

    /**
     * Limited to the client dist because it refers to renderer classes. A dedicated server never
     * loads these bindings.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Each line pairs one registered entity type with its renderer's constructor, and a
            // type left out gets no binding. RenderersTest draws every registered type except the
            // player, so a new entity type needs a new line here as well.
            EntityRenderers.m_174036_(ModEntityTypes.EXAMPLE.get(), ExampleRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MEGA_BUSTER_SHOT.get(), MegaBusterShotRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MEGA_BUSTER_SHOT_SEMICHARGED.get(), MegaBusterShotSemichargedRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.MEGA_BUSTER_SHOT_CHARGED.get(), MegaBusterShotChargedRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.ICE_SLASHER_SHOT.get(), IceSlasherShotRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.HYPER_BOMB.get(), HyperBombRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.CRASH_BOMB.get(), CrashBombRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.THUNDER_BEAM_SHOT.get(), ThunderBeamShotRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.GRAVITY_HOLD_SHOT.get(), GravityHoldShotRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.METAL_BLADE_ENTITY.get(), MetalBladeRenderer::new);
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
            // Only EXAMPLE gets an attribute map here. The projectile types extend
            // ThrowableProjectile and are not put in the event.
            event.put(ModEntityTypes.EXAMPLE.get(), ExampleEntity.setAttributes());
        }
    }
}
