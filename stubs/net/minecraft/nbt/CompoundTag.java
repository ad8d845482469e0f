// Stand-in for Minecraft 1.20.1's CompoundTag, not the game's code: named whole numbers, all the mod saves.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
    private final TreeMap<String, Integer> values = new TreeMap<>();

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    /** 0 where the key is missing, as the game reads it. */
    public int m_128451_(String key) {
        return values.getOrDefault(key, 0);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
