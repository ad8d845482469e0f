// Stand-in for Minecraft 1.20.1's MoverType, not the game's code.
package net.minecraft.world.entity;

public enum MoverType {
    SELF
}
