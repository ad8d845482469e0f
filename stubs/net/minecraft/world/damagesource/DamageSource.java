// Stand-in for Minecraft 1.20.1's DamageSource, not the game's code: nothing deals damage here.
package net.minecraft.world.damagesource;

public class DamageSource {
}
