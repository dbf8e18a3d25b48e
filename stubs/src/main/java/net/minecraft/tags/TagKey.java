// Stand-in for Minecraft's TagKey: members come from data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final String registry;
    private final ResourceLocation location;
    private Set<ResourceLocation> members;

    TagKey(String pRegistry, ResourceLocation pLocation) {
        this.registry = pRegistry;
        this.location = pLocation;
    }

    /**
     * Minecraft's TagKey holds only a registry and name. This stub answers membership itself,
     * reading the tag's JSON once on the first call, and a missing file gives an empty tag.
     */
    public boolean contains(ResourceLocation pId) {
        if (this.members == null)
            this.members = this.load();
        return this.members.contains(pId);
    }

    private Set<ResourceLocation> load() {
        Set<ResourceLocation> values = new HashSet<>();
        String path = "/data/" + this.location.m_135827_() + "/tags/" + this.registry + "/" + this.location.m_135815_() + ".json";
        try (InputStream in = TagKey.class.getResourceAsStream(path)) {
            if (in != null)
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
                    values.add(new ResourceLocation(value.getAsString()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }
}
