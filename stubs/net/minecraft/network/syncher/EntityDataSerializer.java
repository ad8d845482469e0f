// Stand-in for Minecraft 1.20.1's EntityDataSerializer, not the game's code: it only names a value's type here.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
