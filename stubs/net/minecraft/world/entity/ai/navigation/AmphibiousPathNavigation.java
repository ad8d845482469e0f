// Stand-in for Minecraft 1.20.1's AmphibiousPathNavigation, not the game's code: through water and over
// land alike, straight as the stand-in's navigation goes.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class AmphibiousPathNavigation extends PathNavigation {
    public AmphibiousPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }
}
