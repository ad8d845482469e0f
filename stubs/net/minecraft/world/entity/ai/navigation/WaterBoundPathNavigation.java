// Stand-in for Minecraft 1.20.1's WaterBoundPathNavigation, not the game's code: it plans through water
// only, so it takes no target that is out of water.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class WaterBoundPathNavigation extends PathNavigation {
    public WaterBoundPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }

    @Override
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        return !level.m_8055_(BlockPos.containing(x, y, z)).m_60819_().isEmpty() && super.m_26519_(x, y, z, speedModifier);
    }
}
