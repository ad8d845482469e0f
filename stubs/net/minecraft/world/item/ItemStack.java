// Stand-in for Minecraft 1.20.1's ItemStack, not the game's code: one item, with no count or tag. The empty
// stack holds no item.
package net.minecraft.world.item;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
