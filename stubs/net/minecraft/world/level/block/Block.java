// Stand-in for Minecraft 1.20.1's Block, not the game's code: a block with its one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState;

    public Block(BlockState defaultState) {
        this.defaultState = defaultState;
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
