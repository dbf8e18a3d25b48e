// Stand-in for Minecraft's PoseStack: tracks push/pop, no matrix math.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.math.Matrix3f;
import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        this.poseStack.add(new Pose(new Matrix4f(), new Matrix3f()));
    }

    /**
     * Minecraft's scale multiplies the top pose; this one leaves it unchanged.
     */
    public void m_85841_(float pX, float pY, float pZ) {
        this.m_85850_();
    }

    /**
     * Minecraft's mulPose rotates the top pose; this one does not.
     */
    public void m_85845_(Quaternion pQuaternion) {
        this.m_85850_();
    }

    public void m_85836_() {
        Pose pose = this.poseStack.getLast();
        this.poseStack.addLast(new Pose(pose.pose, pose.normal));
    }

    public void m_85849_() {
        this.poseStack.removeLast();
    }

    public Pose m_85850_() {
        return this.poseStack.getLast();
    }

    /** Whether only the first pose is left, as the game's clear() says. */
    public boolean clear() {
        return this.poseStack.size() == 1;
    }

    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pPose, Matrix3f pNormal) {
            this.pose = pPose;
            this.normal = pNormal;
        }

        public Matrix4f m_85861_() {
            return this.pose;
        }

        public Matrix3f m_85864_() {
            return this.normal;
        }
    }
}
