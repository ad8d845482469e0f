// Stand-in for Minecraft 1.20.1's PathNavigation, not the game's code: no path finding and no collisions.
// Each tick it sets the mob's motion straight toward the target, at the speed given times the mob's
// speed, and turns the mob that way by up to 10 degrees; once there it stops the mob and is done.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    protected final Level level;
    private Vec3 target;
    private double speedModifier;

    public PathNavigation(Mob mob, Level level) {
        this.mob = mob;
        this.level = level;
    }

    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        this.target = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
        return true;
    }

    public boolean m_26571_() {
        return target == null;
    }

    public BlockPos m_26567_() {
        return target == null ? null
                : BlockPos.containing(target.f_82479_, target.f_82480_, target.f_82481_);
    }

    public void tick() {
        if (target == null) {
            return;
        }
        Vec3 toTarget = new Vec3(target.f_82479_ - mob.m_20185_(), target.f_82480_ - mob.m_20186_(), target.f_82481_ - mob.m_20189_());
        double distance = Math.sqrt(toTarget.m_165925_() + toTarget.f_82480_ * toTarget.f_82480_);
        if (distance < 1.0E-4) {
            target = null;
            mob.m_20256_(Vec3.ZERO);
            return;
        }
        mob.m_20256_(toTarget.m_82490_(Math.min(distance, speedModifier * mob.m_6113_()) / distance));
        if (toTarget.m_165925_() > 1.0E-7) {
            float yaw = (float) Math.toDegrees(Math.atan2(toTarget.f_82481_, toTarget.f_82479_)) - 90f;
            mob.m_146922_(mob.m_146908_() + Mth.m_14036_(Mth.m_14177_(yaw - mob.m_146908_()), -10f, 10f));
            mob.f_20883_ = mob.m_146908_();
        }
    }
}
