// Stand-in for Minecraft 1.20.1's KeyframeAnimations, not the game's code: samples a clip at a time and
// adds each channel's value, times a weight, to its bone.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class KeyframeAnimations {
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long elapsedMillis, float scale, Vector3f cache) {
        float seconds = elapsedMillis / 1000.0F;
        if (definition.looping()) {
            seconds %= definition.lengthInSeconds();
        }
        for (Map.Entry<String, List<AnimationChannel>> bone : definition.boneAnimations().entrySet()) {
            for (AnimationChannel channel : bone.getValue()) {
                Keyframe[] keyframes = channel.keyframes();
                int from = 0;
                while (from + 1 < keyframes.length && keyframes[from + 1].timestamp() <= seconds) {
                    from++;
                }
                int to = Math.min(keyframes.length - 1, from + 1);
                float span = keyframes[to].timestamp() - keyframes[from].timestamp();
                float alpha = span > 0 ? Mth.m_14036_((seconds - keyframes[from].timestamp()) / span, 0.0F, 1.0F) : 0.0F;
                keyframes[to].interpolation().apply(cache, alpha, keyframes, from, to, scale);
                model.getAnyDescendantWithName(bone.getKey()).ifPresent(part -> channel.target().apply(part, cache));
            }
        }
    }

    /** Degrees in, radians out. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /** Model space's y points down, so y is turned over. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }
}
