// Stand-in for Minecraft's VertexConsumer: only endVertex does anything.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;

public interface VertexConsumer {
    /**
     * These setters drop their values, where Minecraft's consumers store each into the vertex.
     */
    default VertexConsumer m_85982_(Matrix4f pMatrix, float pX, float pY, float pZ) {
        return this;
    }

    default VertexConsumer m_6122_(int pRed, int pGreen, int pBlue, int pAlpha) {
        return this;
    }

    default VertexConsumer m_7421_(float pU, float pV) {
        return this;
    }

    default VertexConsumer m_86008_(int pOverlayUV) {
        return this;
    }

    default VertexConsumer m_85969_(int pLightmapUV) {
        return this;
    }

    default VertexConsumer m_85977_(Matrix3f pMatrix, float pX, float pY, float pZ) {
        return this;
    }

    void m_5752_();
}
