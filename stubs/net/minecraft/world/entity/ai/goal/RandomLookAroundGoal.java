// Stand-in for Minecraft 1.20.1's RandomLookAroundGoal, not the game's code: it keeps its mob and never
// starts; looking about is the game's behaviour and is not rebuilt.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
