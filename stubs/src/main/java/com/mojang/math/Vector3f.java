// Stand-in for Minecraft's Vector3f: axes only.
package com.mojang.math;

public class Vector3f {
    public static final Vector3f f_122225_ = new Vector3f();
    public static final Vector3f f_122227_ = new Vector3f();

    public Quaternion m_122240_(float pDegrees) {
        return new Quaternion();
    }
}
