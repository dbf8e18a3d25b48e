// Stand-in for Minecraft's ItemTransforms.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        GROUND
    }
}
