// Stand-in for Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.math.Quaternion;

public class EntityRenderDispatcher {
    private final Quaternion cameraOrientation = new Quaternion();

    /**
     * Never updated, unlike Minecraft, which sets it from the camera.
     */
    public Quaternion m_114470_() {
        return this.cameraOrientation;
    }
}
