/*
 * Gives tests a lone Microcleidus in a new level built like the example's pool, placed either in
 * the water or on the stone shore. It also has helpers that advance the level. Each create loads
 * the mod and builds a fresh level, so mobs from separate calls never share a world.
 */
package com.norroren.norroren;

import com.norroren.norroren.entity.MicrocleidusEntity;
import com.norroren.norroren.example.NorrorenExample;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

/** A Microcleidus alone in a level of its own, the example's pool and shore, with the mod loaded. */
public final class TestWorld {

    public static MicrocleidusEntity inPool(boolean clientSide) {
        // x 0.5 and z 0.5 center it on a block in the pool, and y 62 is the bottom water layer.
        return create(clientSide, 0.5, 62.0, 0.5);
    }

    public static MicrocleidusEntity onShore(boolean clientSide) {
        // x 6.5 is on the stone ring outside the pool, which spans -3 to 3, and y 64 is the top
        // face of the stone block at 63.
        return create(clientSide, 6.5, 64.0, 0.5);
    }

    private static MicrocleidusEntity create(boolean clientSide, double x, double y, double z) {
        try {
            // Loading can throw checked exceptions; wrapping them lets the helpers be called
            // without a throws clause.
            ModLoader.load(Norroren.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The flag picks a client-side level, which tests use for the tracked angles and animation
        // weights; a server level is used for age, saving and goals.
        Level level = clientSide ? new Level(true) : new ServerLevel();
        NorrorenExample.buildPool(level);
        return NorrorenExample.create(level, x, y, z);
    }

    public static void tick(MicrocleidusEntity mob, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Ticks the whole level, so every entity in it advances, not just this mob.
            mob.m_9236_().tickEntities();
        }
    }

    /** Ticks with the same motion every tick, from the same place. */
    public static void moveFor(MicrocleidusEntity mob, Vec3 motion, int ticks) {
        // The start is read once. Each tick puts the mob back there and sets the same motion, so
        // every tick sees the same input whatever collision or drag did the tick before.
        double x = mob.m_20185_();
        double y = mob.m_20186_();
        double z = mob.m_20189_();
        for (int i = 0; i < ticks; i++) {
            mob.m_6034_(x, y, z);
            mob.m_20256_(motion);
            tick(mob, 1);
        }
    }
}
