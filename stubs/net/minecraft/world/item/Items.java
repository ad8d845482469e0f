// Stand-in for Minecraft 1.20.1's Items, not the game's code: the one item the stand-in knows.
package net.minecraft.world.item;

public class Items {
    public static final Item WATER_BUCKET = new Item();
}
