// Stand-in for Minecraft 1.20.1's WaterAnimal, not the game's code: out of water it loses one air a tick,
// in water its air is full again.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class WaterAnimal extends PathfinderMob {
    protected WaterAnimal(EntityType<? extends WaterAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        this.m_20301_(this.m_20069_() ? this.m_6062_() : this.m_20146_() - 1);
    }
}
