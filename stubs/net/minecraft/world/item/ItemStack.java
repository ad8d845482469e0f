// Stand-in for Minecraft 1.20.1's ItemStack, not the game's code: only the empty stack is used.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack();
}
