// Stand-in for Minecraft 1.20.1's PoseStack, not the game's code: one pose, over JOML's Matrix4f.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    private final Pose pose = new Pose();

    public void m_85841_(float x, float y, float z) {
        pose.pose.scale(x, y, z);
    }

    public Pose m_85850_() {
        return pose;
    }

    public static final class Pose {
        private final Matrix4f pose = new Matrix4f();

        public Matrix4f m_252922_() {
            return pose;
        }
    }
}
