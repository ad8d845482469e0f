// Stand-in for Minecraft 1.20.1's SoundEvents, not the game's code: the one fish's four sounds the mod uses.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_12327_ = new SoundEvent("entity.fish.ambient");
    public static final SoundEvent f_12328_ = new SoundEvent("entity.fish.death");
    public static final SoundEvent f_12329_ = new SoundEvent("entity.fish.flop");
    public static final SoundEvent f_12330_ = new SoundEvent("entity.fish.hurt");
}
