// Stand-in for Minecraft 1.20.1's Blocks, not the game's code: the three blocks a pool and its shore need.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class Blocks {
    public static final Block f_50016_ = new Block(new BlockState(true, false, FluidState.EMPTY));
    public static final Block f_50069_ = new Block(new BlockState(false, true, FluidState.EMPTY));
    public static final Block f_49990_ = new Block(new BlockState(false, false, FluidState.WATER_SOURCE));
}
