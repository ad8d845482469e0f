package com.norroren.norroren.entity;

import com.norroren.norroren.entity.ai.IPrehistoricMob;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Now and then plays idle variant idleState for duration ticks, where the variant may play: in water
 * when inWater is set, on land when onLand is set. The mob's idle state holds the variant while it
 * plays and goes back to 0 after, and canPlayIdleAnimation() keeps a second variant from starting
 * meanwhile.
 */
public class IdleAnimationGoal extends Goal {

    private final Mob mob;
    private final IPrehistoricMob prehistoricMob;
    private final int duration;
    private final int idleState;
    private final boolean inWater;
    private final boolean onLand;
    private int timer;

    public <T extends Mob & IPrehistoricMob> IdleAnimationGoal(T mob, int duration, int idleState, boolean inWater, boolean onLand) {
        this.mob = mob;
        this.prehistoricMob = mob;
        this.duration = duration;
        this.idleState = idleState;
        this.inWater = inWater;
        this.onLand = onLand;
    }

    @Override
    public boolean m_8036_() {
        boolean allowedHere = mob.m_20069_() ? inWater : onLand;
        // A 1 in 100 chance per check.
        return allowedHere && prehistoricMob.canPlayIdleAnimation() && mob.m_217043_().m_188503_(100) == 0;
    }

    @Override
    public boolean m_8045_() {
        return this.timer > 0;
    }

    @Override
    public void m_8056_() {
        prehistoricMob.setIdleState(this.idleState);
        this.timer = this.duration;
    }

    @Override
    public void m_8037_() {
        this.timer--;
    }

    @Override
    public void m_8041_() {
        prehistoricMob.setIdleState(0);
    }
}
