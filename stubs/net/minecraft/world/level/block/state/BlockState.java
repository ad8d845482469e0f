// Stand-in for Minecraft 1.20.1's BlockState, not the game's code: whether a block is air, solid, and its fluid.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final boolean air;
    private final boolean solid;
    private final FluidState fluid;

    public BlockState(boolean air, boolean solid, FluidState fluid) {
        this.air = air;
        this.solid = solid;
        this.fluid = fluid;
    }

    public boolean m_60795_() {
        return air;
    }

    public boolean m_280296_() {
        return solid;
    }

    public FluidState m_60819_() {
        return fluid;
    }
}
