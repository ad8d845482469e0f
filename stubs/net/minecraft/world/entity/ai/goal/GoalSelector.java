// Stand-in for Minecraft 1.20.1's GoalSelector, not the game's code: each tick a running goal that may
// not go on stops, a goal that may start starts, and every running goal ticks. Goals claim no controls
// here, so none blocks another.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    public List<WrappedGoal> getAvailableGoals() {
        return availableGoals;
    }

    public void tick() {
        for (WrappedGoal wrapped : availableGoals) {
            Goal goal = wrapped.getGoal();
            if (wrapped.isRunning() && !goal.m_8045_()) {
                wrapped.setRunning(false);
                goal.m_8041_();
            } else if (!wrapped.isRunning() && goal.m_8036_()) {
                wrapped.setRunning(true);
                goal.m_8056_();
            }
            if (wrapped.isRunning()) {
                goal.m_8037_();
            }
        }
    }
}
