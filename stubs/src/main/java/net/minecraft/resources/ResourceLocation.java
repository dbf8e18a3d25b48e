// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

import org.jetbrains.annotations.Nullable;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String pNamespace, String pPath) {
        // Bad characters throw IllegalArgumentException in this stub, where Minecraft throws its
        // own ResourceLocationException.
        if (!pNamespace.matches("[a-z0-9_.-]+") || !pPath.matches("[a-z0-9/._-]+"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in resource location: " + pNamespace + ":" + pPath);
        this.namespace = pNamespace;
        this.path = pPath;
    }

    public ResourceLocation(String pLocation) {
        this(pLocation.contains(":") ? pLocation.substring(0, pLocation.indexOf(':')) : "minecraft",
                pLocation.substring(pLocation.indexOf(':') + 1));
    }

    @Nullable
    public static ResourceLocation m_135820_(String pLocation) {
        try {
            return new ResourceLocation(pLocation);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String m_135827_() {
        return this.namespace;
    }

    public String m_135815_() {
        return this.path;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof ResourceLocation other && other.namespace.equals(this.namespace) && other.path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation pOther) {
        // Orders by the joined "namespace:path" text, while Minecraft compares paths first and
        // namespaces only on a tie.
        return this.toString().compareTo(pOther.toString());
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
