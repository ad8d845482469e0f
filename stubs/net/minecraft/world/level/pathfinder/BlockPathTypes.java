// Stand-in for Minecraft 1.20.1's BlockPathTypes, not the game's code: the kinds the mod weighs.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WATER,
    WALKABLE
}
