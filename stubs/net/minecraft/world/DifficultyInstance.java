// Stand-in for Minecraft 1.20.1's DifficultyInstance, not the game's code: the mod only hands it on.
package net.minecraft.world;

public class DifficultyInstance {
}
