// Stand-in for Minecraft 1.20.1's CubeListBuilder, not the game's code: the stand-in draws nothing, so it
// keeps no cubes.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }
}
