// Stand-in for Minecraft 1.20.1's SoundEvent, not the game's code: a sound's name; nothing plays.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
