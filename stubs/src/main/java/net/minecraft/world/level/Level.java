// Stand-in for Minecraft's Level: a flat server world, solid below y = 0.
package net.minecraft.world.level;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

public class Level {
    private static final Map<String, JsonObject> SOUNDS = new HashMap<>();
    /**
     * This is fixed at false here, whereas the game sets it for each level when that level is
     * built.
     */
    public final boolean f_46443_ = false;
    private final List<Entity> entities = new ArrayList<>();
    /** The blocks placed above the ground, by position. */
    public final Map<BlockPos, Block> blocks = new LinkedHashMap<>();
    /** What happened since the host last read it: sounds, entities added and removed, health lost. */
    public final List<String> log = new ArrayList<>();
    public int skyFlashTime;

    public boolean m_5776_() {
        return this.f_46443_;
    }

    /**
     * This always returns true here, even for an entity that was already added, whereas the server
     * refuses an entity whose UUID it already holds.
     */
    public boolean m_7967_(Entity pEntity) {
        this.entities.add(pEntity);
        this.log.add("added " + pEntity.describe());
        return true;
    }

    public void setBlock(BlockPos pPos, Block pBlock) {
        this.blocks.put(pPos, pBlock);
        this.log.add("placed " + this.describeBlock(pPos));
    }

    public String describeBlock(BlockPos pPos) {
        Block block = this.blocks.get(pPos);
        return ForgeRegistries.BLOCKS.getKey(block) + " at " + pPos + " strength " + block.strength + (block.requiresCorrectToolForDrops ? ", needs the right tool" : "");
    }

    public List<Entity> getEntities() {
        return List.copyOf(this.entities);
    }

    public List<Entity> m_45933_(@Nullable Entity pExcept, AABB pArea) {
        return this.entities.stream().filter(e -> e != pExcept && !e.m_213877_() && e.m_20191_().m_82381_(pArea)).toList();
    }

    /** Ticks every entity once, as the server does each game tick, and drops those removed. */
    public void tick() {
        for (Entity entity : this.getEntities()) {
            if (entity.m_213877_())
                continue;
            entity.f_19859_ = entity.m_146908_();
            entity.f_19860_ = entity.m_146909_();
            entity.f_19797_++;
            entity.m_8119_();
        }
        this.entities.removeIf(entity -> {
            if (entity.m_213877_())
                this.log.add("removed " + entity.describe());
            return entity.m_213877_();
        });
    }

    /**
     * Nothing is played here; the event is only logged and its id checked against that namespace's
     * sounds.json on the classpath.
     */
    public void m_6263_(@Nullable Player pPlayer, double pX, double pY, double pZ, SoundEvent pSound, SoundSource pSource, float pVolume, float pPitch) {
        ResourceLocation location = pSound.m_11660_();
        this.log.add(sounds(location.m_135827_()).has(location.m_135815_()) ? "sound " + location : "warning: sound event " + location + " is not in sounds.json");
    }

    private static JsonObject sounds(String pNamespace) {
        return SOUNDS.computeIfAbsent(pNamespace, namespace -> {
            try (InputStream in = Level.class.getResourceAsStream("/assets/" + namespace + "/sounds.json")) {
                return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void m_6580_(int pTime) {
        this.skyFlashTime = pTime;
        this.log.add("sky flash " + pTime);
    }

    /**
     * The mode is ignored here, and no blocks break and no sound or knockback happens, whereas the
     * game breaks blocks unless the mode is NONE.
     */
    public Explosion m_46511_(@Nullable Entity pSource, double pX, double pY, double pZ, float pRadius, Explosion.BlockInteraction pMode) {
        Explosion explosion = new Explosion(this, pSource, pX, pY, pZ, pRadius);
        this.log.add(String.format("explosion at (%.2f, %.2f, %.2f) radius %.1f", pX, pY, pZ, pRadius));
        explosion.explode();
        return explosion;
    }
}
