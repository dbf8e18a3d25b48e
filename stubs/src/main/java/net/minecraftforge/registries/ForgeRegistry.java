// Stand-in for Forge's ForgeRegistry: ids to values, in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    ForgeRegistry(ResourceLocation pName) {
        this.name = pName;
    }

    @Override
    public void register(ResourceLocation pKey, V pValue) {
        if (this.values.containsKey(pKey) || this.keys.containsKey(pValue))
            throw new IllegalStateException("Duplicate registration of " + pKey + " in " + this.name);
        this.values.put(pKey, pValue);
        this.keys.put(pValue, pKey);
    }

    @Nullable
    @Override
    public V getValue(ResourceLocation pKey) {
        // An unknown key gives null, while Forge's item registry gives its default value, air.
        return this.values.get(pKey);
    }

    @Nullable
    @Override
    public ResourceLocation getKey(V pValue) {
        return this.keys.get(pValue);
    }

    @Override
    public Collection<V> getValues() {
        return this.values.values();
    }
}
