// Stand-in for Minecraft 1.20.1's Keyframe, not the game's code: a value at a time in a clip, and how to
// come to it from the keyframe before.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
