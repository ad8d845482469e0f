// Stand-in for Minecraft 1.20.1's Item, not the game's code: a kind of item, known by identity.
package net.minecraft.world.item;

public class Item {
}
