// Stand-in for Minecraft 1.20.1's Entity, not the game's code: position, motion, yaw, synched data, air
// and a level. Moving adds to the position straight away; the one collision is a fall that stops on top
// of a solid block. There is no gravity of its own.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = new RandomSource();
    public int f_19797_;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private int airSupply;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        this.airSupply = this.m_6062_();
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public void m_8119_() {
        this.m_6075_();
    }

    public void m_6075_() {
    }

    public Level m_9236_() {
        return level;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public boolean m_20069_() {
        return !level.m_8055_(this.m_20183_()).m_60819_().isEmpty();
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_6478_(MoverType type, Vec3 movement) {
        this.m_6034_(x + movement.f_82479_, y + movement.f_82480_, z + movement.f_82481_);
        if (movement.f_82480_ < 0 && level.m_8055_(this.m_20183_()).m_280296_()) {
            this.y = Math.floor(y) + 1;
            this.deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        }
    }

    /** Adds the input, turned by the yaw and times speed, to the motion. */
    public void m_19920_(float speed, Vec3 input) {
        double sin = Math.sin(Math.toRadians(yRot));
        double cos = Math.cos(Math.toRadians(yRot));
        Vec3 turned = new Vec3(input.f_82479_ * cos - input.f_82481_ * sin, input.f_82480_, input.f_82481_ * cos + input.f_82479_ * sin);
        this.deltaMovement = deltaMovement.add(turned.m_82490_(speed));
    }

    public int m_20146_() {
        return airSupply;
    }

    public void m_20301_(int airSupply) {
        this.airSupply = airSupply;
    }

    public int m_6062_() {
        return 300;
    }

    /** Nothing in the stand-in hurts an entity; only discarding ends it. */
    public boolean m_6084_() {
        return !removed;
    }

    public void discard() {
        this.removed = true;
    }

    public void m_7380_(CompoundTag compound) {
    }

    public void m_7378_(CompoundTag compound) {
    }
}
