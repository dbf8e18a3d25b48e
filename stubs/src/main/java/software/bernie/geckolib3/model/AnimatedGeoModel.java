// Stand-in for GeckoLib's AnimatedGeoModel: loads the files and runs the controllers, builds no geometry.
package software.bernie.geckolib3.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.GeckoLib;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    /**
     * Files stay cached for the whole run, while GeckoLib rebuilds its cache on each resource
     * reload.
     */
    private static final Map<ResourceLocation, JsonObject> FILES = new HashMap<>();

    public abstract ResourceLocation getModelResource(T pObject);

    public abstract ResourceLocation getTextureResource(T pObject);

    public abstract ResourceLocation getAnimationResource(T pAnimatable);

    /** Every animation that a running controller sets must be in the animation file; tells the files and what plays. */
    public String runAnimations(T pAnimatable, int pUniqueId) {
        if (!GeckoLib.hasInitialized)
            throw new IllegalStateException("GeckoLib.initialize() was not called");
        if (!load(this.getModelResource(pAnimatable)).has("minecraft:geometry"))
            throw new IllegalStateException("No geometry in " + this.getModelResource(pAnimatable));
        JsonObject animations = load(this.getAnimationResource(pAnimatable)).getAsJsonObject("animations");
        List<String> playing = new ArrayList<>();
        for (AnimationController<?> controller : pAnimatable.getFactory().getOrCreateAnimationData(pUniqueId).controllers)
            if (controller.process() == PlayState.CONTINUE)
                for (String name : controller.currentAnimation.animationNames) {
                    if (!animations.has(name))
                        throw new IllegalStateException("Animation " + name + " is not in " + this.getAnimationResource(pAnimatable));
                    playing.add(name);
                }
        return "model " + this.getModelResource(pAnimatable) + ", animations " + this.getAnimationResource(pAnimatable) + ", playing " + playing;
    }

    private static JsonObject load(ResourceLocation pLocation) {
        return FILES.computeIfAbsent(pLocation, location -> {
            // Reads from the class path, not the game's resource manager, so resource packs cannot
            // replace these files.
            try (InputStream in = AnimatedGeoModel.class.getResourceAsStream("/assets/" + location.m_135827_() + "/" + location.m_135815_())) {
                if (in == null)
                    throw new IllegalStateException("Missing GeckoLib file " + location);
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
