package com.norroren.norroren.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Wandering in water. Now and then, while the mob is in water with nowhere to go, it picks a random
 * source water block within range and swims there. So it never leads onto land, and it waits while
 * the navigation follows another goal's path, such as ShoreBaskGoal's.
 */
public class SmartSwimGoal extends Goal {

    private final PathfinderMob mob;
    private final double speedModifier;
    private final int interval;
    private final int horizontalRange;
    private final int verticalRange;
    @javax.annotation.Nullable
    private BlockPos target;

    public SmartSwimGoal(PathfinderMob mob, double speedModifier, int interval, int horizontalRange, int verticalRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.interval = interval;
        this.horizontalRange = horizontalRange;
        this.verticalRange = verticalRange;
    }

    @Override
    public boolean m_8036_() {
        // A 1 in interval chance per check.
        if (!mob.m_20069_() || !mob.m_21573_().m_26571_() || mob.m_217043_().m_188503_(interval) != 0) {
            return false;
        }
        this.target = findWater();
        return this.target != null;
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, this.speedModifier);
    }

    @javax.annotation.Nullable
    private BlockPos findWater() {
        BlockPos mobPos = mob.m_20183_();
        // Ten tries at a random block within ±horizontalRange across and ±verticalRange up and down.
        for (int attempt = 0; attempt < 10; attempt++) {
            BlockPos candidate = new BlockPos(
                    mobPos.m_123341_() + mob.m_217043_().m_188503_(2 * horizontalRange + 1) - horizontalRange,
                    mobPos.m_123342_() + mob.m_217043_().m_188503_(2 * verticalRange + 1) - verticalRange,
                    mobPos.m_123343_() + mob.m_217043_().m_188503_(2 * horizontalRange + 1) - horizontalRange);
            if (mob.m_9236_().m_8055_(candidate).m_60819_().m_76170_()) {
                return candidate;
            }
        }
        return null;
    }
}
