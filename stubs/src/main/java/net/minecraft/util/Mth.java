// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    public static float m_14179_(float pDelta, float pStart, float pEnd) {
        return pStart + pDelta * (pEnd - pStart);
    }
}
