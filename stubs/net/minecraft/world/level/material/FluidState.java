// Stand-in for Minecraft 1.20.1's FluidState, not the game's code: no fluid, or a source of water.
package net.minecraft.world.level.material;

public class FluidState {
    public static final FluidState EMPTY = new FluidState(false);
    public static final FluidState WATER_SOURCE = new FluidState(true);

    private final boolean water;

    private FluidState(boolean water) {
        this.water = water;
    }

    public boolean isEmpty() {
        return !water;
    }

    public boolean m_76170_() {
        return water;
    }
}
