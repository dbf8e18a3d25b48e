// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public interface IForgeRegistry<V> {
    void register(ResourceLocation pKey, V pValue);

    @Nullable
    V getValue(ResourceLocation pKey);

    @Nullable
    ResourceLocation getKey(V pValue);

    Collection<V> getValues();
}
