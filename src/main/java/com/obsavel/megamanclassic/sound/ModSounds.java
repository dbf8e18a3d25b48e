/*
 * Registers the mod's sound events with Forge through one deferred register in the
 * "megamanclassic" namespace. Each constant is made by registerSoundEvent, which queues a supplier
 * that builds a SoundEvent from the namespace and the given name. register must be given the mod
 * event bus before registration runs. Until registration runs, the RegistryObject constants hold
 * no value.
 */
package com.obsavel.megamanclassic.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "megamanclassic");

    public static final RegistryObject<SoundEvent> MEGA_BUSTER_SHOT = registerSoundEvent("mega_buster_shot");
    public static final RegistryObject<SoundEvent> MEGA_BUSTER_SHOT_SEMICHARGED = registerSoundEvent("mega_buster_shot_semicharged");
    public static final RegistryObject<SoundEvent> MEGA_BUSTER_SHOT_CHARGED = registerSoundEvent("mega_buster_shot_charged");
    public static final RegistryObject<SoundEvent> MEGA_BUSTER_CHARGING = registerSoundEvent("mega_buster_charging");

    public static final RegistryObject<SoundEvent> ICE_SLASHER_SHOT = registerSoundEvent("ice_slasher_shot");

    public static final RegistryObject<SoundEvent> THUNDER_BEAM_SHOT = registerSoundEvent("thunder_beam_shot");

    public static final RegistryObject<SoundEvent> GRAVITY_HOLD_SHOT = registerSoundEvent("gravity_hold_shot");
    public static final RegistryObject<SoundEvent> GRAVITY_HOLD_STRONG = registerSoundEvent("gravity_hold_strong");

    public static final RegistryObject<SoundEvent> CRASH_BOMB_STUCK = registerSoundEvent("crash_bomb_stuck");

    public static final RegistryObject<SoundEvent> METAL_BLADE_SHOT = registerSoundEvent("metal_blade_shot");

    /**
     * The same name is both the registry key and the path of the SoundEvent's ResourceLocation, so
     * "metal_blade_shot" becomes megamanclassic:metal_blade_shot.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("megamanclassic", name)));
    }

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

}
