// Stand-in for Minecraft 1.20.1's MobSpawnType, not the game's code: the reasons the mod and its host use.
package net.minecraft.world.entity;

public enum MobSpawnType {
    COMMAND,
    SPAWN_EGG
}
