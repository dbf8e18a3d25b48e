/*
 * Draws entities through Game.render and checks what reached the buffers. Every registered entity
 * type except the player must draw with exactly one texture that resolves to an item path or a
 * resource on the classpath. Counters are set by hand to show which field drives each entity's
 * frames. A final test checks that every mod sound event has an entry in sounds.json and a
 * matching .ogg file.
 */
package com.obsavel.megamanclassic.entity.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obsavel.megamanclassic.MegamanClassic;
import com.obsavel.megamanclassic.entity.ModEntityTypes;
import com.obsavel.megamanclassic.entity.custom.CrashBombEntity;
import com.obsavel.megamanclassic.entity.custom.HyperBombEntity;
import com.obsavel.megamanclassic.entity.custom.IceSlasherShotEntity;
import com.obsavel.megamanclassic.entity.custom.MegaBusterShotChargedEntity;
import com.obsavel.megamanclassic.entity.custom.ThunderBeamShotEntity;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Game;

class RenderersTest {
    private final Game game = Game.load();

    private String texture(Entity pEntity) {
        // Returns the first texture's m_135815_ with the textures/entity/ prefix cut off, leaving
        // just the file name.
        return this.game.render(pEntity).textures.get(0).m_135815_().replace("textures/entity/", "");
    }

    @Test
    void everyEntityDrawsWithItsRegisteredRendererAndAShippedTexture() {
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            // The player type is skipped; every other registered type, including vanilla ones, is
            // drawn.
            if (type == EntityType.PLAYER)
                continue;
            MultiBufferSource.BufferSource drawn = this.game.render(type.m_20615_(this.game.level));
            assertEquals(1, drawn.textures.size(), "one buffer asked for by " + type);
            ResourceLocation texture = drawn.textures.get(0);
            // Paths starting with item/ are accepted without a file check. All other paths are
            // looked up as /assets/<m_135827_>/<m_135815_>.
            assertTrue(texture.m_135815_().startsWith("item/") || getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null, texture + " is missing");
        }
    }

    @Test
    void texturesFollowEachEntitysClock() {
        CrashBombEntity crashBomb = ModEntityTypes.CRASH_BOMB.get().m_20615_(this.game.level);
        // The crash bomb's frame follows f_19797_: 130 gives frame 0, 132 gives frame 1 and 131
        // gives frame 0, so the frame is not simply rising with time.
        crashBomb.f_19797_ = 130;
        assertEquals("crash_bomb_texture_0.png", texture(crashBomb));
        crashBomb.f_19797_ = 132;
        assertEquals("crash_bomb_texture_1.png", texture(crashBomb));
        crashBomb.f_19797_ = 131;
        assertEquals("crash_bomb_texture_0.png", texture(crashBomb));

        HyperBombEntity hyperBomb = ModEntityTypes.HYPER_BOMB.get().m_20615_(this.game.level);
        // The hyper bomb follows timeLived instead, with 30 giving frame 0 and 32 giving frame 1.
        hyperBomb.timeLived = 30;
        assertEquals("hyper_bomb_texture_0.png", texture(hyperBomb));
        hyperBomb.timeLived = 32;
        assertEquals("hyper_bomb_texture_1.png", texture(hyperBomb));

        MegaBusterShotChargedEntity charged = ModEntityTypes.MEGA_BUSTER_SHOT_CHARGED.get().m_20615_(this.game.level);
        IceSlasherShotEntity iceSlasher = ModEntityTypes.ICE_SLASHER_SHOT.get().m_20615_(this.game.level);
        // At timeLived 0 the charged shot uses its unnumbered texture and the ice slasher uses
        // frame 1; both move to frame 2 at 1.
        assertEquals("mega_buster_shot_charged_texture.png", texture(charged));
        assertEquals("ice_slasher_shot_texture_1.png", texture(iceSlasher));
        charged.timeLived = iceSlasher.timeLived = 1;
        assertEquals("mega_buster_shot_charged_texture_2.png", texture(charged));
        assertEquals("ice_slasher_shot_texture_2.png", texture(iceSlasher));

        ThunderBeamShotEntity thunderBeam = ModEntityTypes.THUNDER_BEAM_SHOT.get().m_20615_(this.game.level);
        // Covers two full seven-frame cycles; for example, timeLived 9 must give frame 9 % 7 = 2.
        for (thunderBeam.timeLived = 0; thunderBeam.timeLived < 15; thunderBeam.timeLived++)
            assertEquals("thunder_beam_shot_texture_" + thunderBeam.timeLived % 7 + ".png", texture(thunderBeam));
        // The thunder beam's first buffer must receive four vertices.
        assertEquals(4, this.game.render(thunderBeam).vertexCounts.get(0));
    }

    @Test
    void everySoundEventNamesAShippedSoundFile() throws Exception {
        JsonObject sounds;
        // Reads sounds.json from the classpath, so the assets must be on the test classpath.
        try (InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream("/assets/megamanclassic/sounds.json"), StandardCharsets.UTF_8)) {
            sounds = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (SoundEvent event : ForgeRegistries.SOUND_EVENTS.getValues()) {
            ResourceLocation location = event.m_11660_();
            if (!location.m_135827_().equals(MegamanClassic.MOD_ID))
                continue;
            // Each mod sound's m_135815_ must be a top-level key in sounds.json.
            assertTrue(sounds.has(location.m_135815_()), location + " is not in sounds.json");
            // Only the first entry of the sounds array is checked; it is parsed as a resource
            // location, and its namespace picks the assets folder for the .ogg lookup.
            ResourceLocation file = new ResourceLocation(sounds.getAsJsonObject(location.m_135815_()).getAsJsonArray("sounds").get(0).getAsString());
            assertTrue(getClass().getResource("/assets/" + file.m_135827_() + "/sounds/" + file.m_135815_() + ".ogg") != null, file + ".ogg is missing");
        }
    }
}
