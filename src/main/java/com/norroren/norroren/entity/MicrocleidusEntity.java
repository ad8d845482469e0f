/*
 * A mob built on AbstractFish that moves through water and, through amphibious navigation and its
 * own land movement, across ground as well. It keeps synced attack, idle, running and age values
 * alongside three animation states. Each m_8119_ call runs the superclass first, then updates the
 * animation states and eases the yaw, neck and pitch values. m_8107_ advances age while the
 * level's f_46443_ flag is false, and getAgeScale turns that age into a size factor. Behaviour
 * comes from the goals registered in m_8099_, among them the nested ShoreBaskGoal, which picks a
 * spot within 8 blocks that passes isNearWater, paths there and wanders nearby until its bask time
 * runs out, then waits out a cooldown.
 */
package com.norroren.norroren.entity;

import com.norroren.norroren.entity.ai.IPrehistoricMob;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class MicrocleidusEntity extends AbstractFish implements IPrehistoricMob {

    /**
     * These four values live in the synced entity data rather than in plain fields; m_8097_ gives
     * their defaults, and all but RUNNING are written out by m_7380_.
     */
    private static final EntityDataAccessor<Integer> ATTACK_STATE = SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> IDLE_STATE = SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> RUNNING = SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> AGE = SynchedEntityData.m_135353_(MicrocleidusEntity.class, EntityDataSerializers.f_135028_);

    /**
     * setupAnimationStates stops the land-walk state whenever m_20069_ is true, and stops the idle
     * and swim states whenever it is false.
     */
    public final SmoothAnimationState idleAnimationState = new SmoothAnimationState(1f, 20);
    public final SmoothAnimationState swimAnimationState = new SmoothAnimationState(1f, 20);
    public final SmoothAnimationState landWalkAnimationState = new SmoothAnimationState(1f, 20);

    /**
     * Holds the m_146908_ value from the previous m_8119_ call, so the next call can take the
     * change in yaw.
     */
    private float prevYRot;
    public float yawDelta;
    /**
     * Changed only while m_20069_ is true and the mob has horizontal motion; its target is clamped
     * to 60 degrees either way of f_20883_.
     */
    public float lookYaw;
    /**
     * Changed only while m_20069_ is true; its target is clamped to 40 degrees either way, and it
     * decays toward 0 when motion is too slight.
     */
    public float bodyPitch;
    private int baskTimer = 0;

    /**
     * WATER and WALKABLE both get 0.0F through m_21441_, so the navigation from m_6037_ is given
     * the same value for both path types.
     */
    public MicrocleidusEntity(EntityType<? extends AbstractFish> entityType, Level level) {
        super(entityType, level);
        this.m_21441_(BlockPathTypes.WATER, 0.0F);
        this.m_21441_(BlockPathTypes.WALKABLE, 0.0F);
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        // A fish's own navigation plans through water only, so it could never lead onto land.
        return new AmphibiousPathNavigation(this, level);
    }

    /**
     * Starts from AbstractFish's builder and sets two attributes, to 15.0 and 0.7.
     */
    public static AttributeSupplier.Builder m_27495_() {
        return AbstractFish.m_21552_()
                .m_22268_(Attributes.f_22276_, 15.0)
                .m_22268_(Attributes.f_22279_, 0.7);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ATTACK_STATE, 0);
        this.f_19804_.m_135372_(IDLE_STATE, 0);
        this.f_19804_.m_135372_(RUNNING, false);
        this.f_19804_.m_135372_(AGE, 0);
    }

    /**
     * AvoidEntityGoal takes priority 0 against GuizhouichthyosaurusEntity, with distance 10.0F and
     * speeds 1.3 and 1.6. Two IdleAnimationGoal instances share priority 2 and differ in their
     * first two numbers. ShoreBaskGoal is added last, but at priority 1 like SmartSwimGoal, with a
     * cooldown base of 200.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new AvoidEntityGoal<>(this, GuizhouichthyosaurusEntity.class, 10.0F, 1.3D, 1.6D));
        this.f_21345_.m_25352_(1, new SmartSwimGoal(this, 0.7D, 25, 10, 5));
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 25, 1, true, false));
        this.f_21345_.m_25352_(2, new IdleAnimationGoal(this, 30, 2, true, false));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(1, new ShoreBaskGoal(this, 0.6D, 200));
    }

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Any spawn other than SPAWN_EGG starts at age -6000 unless dataTag passes m_128441_ for
        // "Age", the key m_7380_ writes. Spawn-egg spawns keep the default 0 from m_8097_ and so
        // are full size at once.
        if (reason != MobSpawnType.SPAWN_EGG && (dataTag == null || !dataTag.m_128441_("Age"))) {
            this.setAge(-6000);
        }
        return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        this.setupAnimationStates();

        // Blends 30% of this call's yaw change, passed through Mth.m_14177_, with 70% of the
        // previous value. For example, a steady 10 degree turn per call from 0 gives 3, then 5.1.
        this.yawDelta = Mth.m_14177_(this.m_146908_() - this.prevYRot) * 0.3F + this.yawDelta * 0.7F;
        this.prevYRot = this.m_146908_();

        if (this.m_20069_()) {
            Vec3 delta = this.m_20184_();

            // At rest atan2(0, 0) is 0, which would pull the neck toward -90 minus f_20883_; below
            // this threshold lookYaw simply holds its last value.
            if (delta.m_165925_() > 1.0E-7) {
                // The heading of the velocity, from atan2 of f_82481_ over f_82479_ less 90
                // degrees, is taken relative to f_20883_ and clamped. lookYaw then moves 15% of
                // the remaining gap, so a target of 60 from 0 gives 9, then 16.65.
                float targetNeckYaw = (float) Math.toDegrees(Math.atan2(delta.f_82481_, delta.f_82479_)) - 90f;
                targetNeckYaw = Mth.m_14177_(targetNeckYaw - this.f_20883_);
                targetNeckYaw = Mth.m_14036_(targetNeckYaw, -60f, 60f);
                this.lookYaw += (targetNeckYaw - this.lookYaw) * 0.15f;
            }

            double hSpeed = delta.m_165924_();
            double vSpeed = delta.f_82480_;
            // Pitch example: vSpeed 0.1 and hSpeed 0.1 give atan2 of 45 degrees, negated to -45
            // and clamped to -40, so bodyPitch moves from 0 to -4. Otherwise it is multiplied by
            // 0.85, so 20 becomes 17.
            if (Math.abs(vSpeed) > 0.02 && hSpeed > 0.01) {
                float targetPitch = (float) -Math.toDegrees(Math.atan2(vSpeed, hSpeed));
                targetPitch = Mth.m_14036_(targetPitch, -40f, 40f);
                this.bodyPitch += (targetPitch - this.bodyPitch) * 0.1f;
            } else {
                this.bodyPitch *= 0.85f;
            }
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Age rises by one per call only while it is negative. From -6000 it reaches 0 after 6000
        // calls and then stays there, and from then on m_6162_ returns false.
        if (!this.m_9236_().f_46443_) {
            int age = this.getAge();
            if (age < 0) {
                this.setAge(age + 1);
            }
        }
    }

    @Override
    public boolean m_6162_() {
        return this.getAge() < 0;
    }

    public int getAge() {
        return this.f_19804_.m_135370_(AGE);
    }

    public void setAge(int age) {
        this.f_19804_.m_135381_(AGE, age);
    }

    /**
     * Linear from 0.5 at age -6000 to 1.0 at age 0: age -3000 gives progress 0.5 and scale 0.75.
     * Ages below -6000, which setAge or loaded data can set, go under 0.5; for example, -12000
     * gives 0.
     */
    public float getAgeScale() {
        int age = this.getAge();
        if (age >= 0) {
            return 1.0f;
        }
        float progress = (6000.0f + age) / 6000.0f;
        return 0.5f + progress * 0.5f;
    }

    @Override
    public int getAttackState() {
        return this.f_19804_.m_135370_(ATTACK_STATE);
    }

    @Override
    public void setAttackState(int state) {
        this.f_19804_.m_135381_(ATTACK_STATE, state);
    }

    @Override
    public int getIdleState() {
        return this.f_19804_.m_135370_(IDLE_STATE);
    }

    @Override
    public void setIdleState(int state) {
        this.f_19804_.m_135381_(IDLE_STATE, state);
    }

    @Override
    public boolean isRunning() {
        return this.f_19804_.m_135370_(RUNNING);
    }

    @Override
    public void setRunning(boolean running) {
        this.f_19804_.m_135381_(RUNNING, running);
    }

    /**
     * Exposes f_19797_, the same counter that setupAnimationStates passes to every animation
     * state.
     */
    @Override
    public int tickCount() {
        return this.f_19797_;
    }

    /**
     * isTame and canTame return false for every stack, and isOrderedToSit is fixed at false while
     * setOrderedToSit does nothing, so the sit check in canPlayIdleAnimation never blocks.
     */
    @Override
    public boolean isTame() {
        return false;
    }

    @Override
    public boolean canTame(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_21532_() {
        return true;
    }

    @Override
    public void setupAnimationStates() {
        boolean inWater = this.m_20069_();
        // isMoving is true when either the m_165925_ measure of the velocity or the absolute
        // f_82480_ component exceeds 1.0E-6, so vertical drift alone counts as moving.
        boolean isMoving = this.m_20184_().m_165925_() > 1.0E-6 || Math.abs(this.m_20184_().f_82480_) > 1.0E-6;

        // In water, idle plays only while the idle state is 0 and the mob is still, and swim plays
        // only while it moves; out of water, only land walk may play.
        if (inWater) {
            landWalkAnimationState.stop(this.f_19797_);
            if (this.getIdleState() == 0 && !isMoving) {
                idleAnimationState.startIfStopped(this.f_19797_);
            } else {
                idleAnimationState.stop(this.f_19797_);
            }
            if (isMoving) {
                swimAnimationState.startIfStopped(this.f_19797_);
            } else {
                swimAnimationState.stop(this.f_19797_);
            }
        } else {
            idleAnimationState.stop(this.f_19797_);
            swimAnimationState.stop(this.f_19797_);
            if (isMoving) {
                landWalkAnimationState.startIfStopped(this.f_19797_);
            } else {
                landWalkAnimationState.stop(this.f_19797_);
            }
        }

        // update runs on all three states on every call, including any just stopped.
        idleAnimationState.update(this.f_19797_);
        swimAnimationState.update(this.f_19797_);
        landWalkAnimationState.update(this.f_19797_);
    }

    @Override
    public float getWalkAnimationSpeed() {
        return 1.0f;
    }

    /**
     * Requires m_6084_, an idle state of 0, not m_5803_, not running and no m_5448_ target; the
     * sit test always passes here.
     */
    @Override
    public boolean canPlayIdleAnimation() {
        return this.m_6084_() && this.getIdleState() == 0 && !this.isOrderedToSit() && !this.m_5803_() && !this.isRunning() && this.m_5448_() == null;
    }

    @Override
    public boolean isOrderedToSit() {
        return false;
    }

    @Override
    public void setOrderedToSit(boolean sitting) {
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Only when m_21515_ is true and out of water does the direct land movement apply.
        // Gravity adds 0.08 downward before each move, and velocity is multiplied by 0.7 each
        // call, so horizontal motion falls to about 3% after 10 calls.
        if (this.m_21515_()) {
            if (this.m_20069_()) {
                super.m_7023_(travelVector);
            } else {
                // On land: plain movement with heavy damping
                this.m_19920_(this.m_6113_(), travelVector);
                this.m_20256_(this.m_20184_().m_82520_(0.0, -0.08, 0.0));
                this.m_6478_(MoverType.SELF, this.m_20184_());
                this.m_20256_(this.m_20184_().m_82490_(0.7));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12327_;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoundEvents.f_12330_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12328_;
    }

    @Override
    protected SoundEvent m_5699_() {
        return SoundEvents.f_12329_;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Keep air topped up so it can stay out of water
        this.m_20301_(this.m_6062_());
    }

    public ItemStack m_28282_() {
        return ItemStack.f_41583_;
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        // No bucket item holds this mob, so a water bucket must not take it up as it does a fish.
        return InteractionResult.PASS;
    }

    /**
     * Returns false for any distance.
     */
    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    /**
     * RUNNING is not written, so a reloaded mob has the default false from m_8097_.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("AttackState", this.getAttackState());
        compound.m_128405_("IdleState", this.getIdleState());
        compound.m_128405_("Age", this.getAge());
    }

    /**
     * Each key is read only when m_128441_ reports it, so a tag without a key leaves that value as
     * it was.
     */
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("AttackState")) {
            this.setAttackState(compound.m_128451_("AttackState"));
        }
        if (compound.m_128441_("IdleState")) {
            this.setIdleState(compound.m_128451_("IdleState"));
        }
        if (compound.m_128441_("Age")) {
            this.setAge(compound.m_128451_("Age"));
        }
    }

    @javax.annotation.Nullable
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    private static class ShoreBaskGoal extends Goal {

        /**
         * cooldown falls once per m_8036_ call while above 0, baskTime falls once per m_8037_
         * call, and wanderTimer gates new wander targets.
         */
        private final MicrocleidusEntity mob;
        private final double speedModifier;
        private final int cooldownTicks;
        private int cooldown;
        private int baskTime;
        private int wanderTimer;
        @javax.annotation.Nullable
        private BlockPos shorePos;

        ShoreBaskGoal(MicrocleidusEntity mob, double speedModifier, int cooldownTicks) {
            this.mob = mob;
            this.speedModifier = speedModifier;
            this.cooldownTicks = cooldownTicks;
            this.cooldown = mob.f_19796_.m_188503_(cooldownTicks);
        }

        /**
         * Checks run cheapest first, so the full radius-8 scan happens only after the cooldown has
         * run out and while m_20069_ is true. cooldown falls only on calls that get past the
         * target check, so time spent with a target does not count toward it. shorePos is stored
         * for m_8056_ to path to.
         */
        @Override
        public boolean m_8036_() {
            if (mob.m_5448_() != null) return false;
            if (cooldown > 0) {
                cooldown--;
                return false;
            }
            if (!mob.m_20069_()) return false;
            BlockPos shore = findShoreBlock();
            if (shore == null) return false;
            this.shorePos = shore;
            return true;
        }

        /**
         * Only baskTime reaching 0 or a target appearing ends the goal; arriving at shorePos does
         * not.
         */
        @Override
        public boolean m_8045_() {
            return this.baskTime > 0 && mob.m_5448_() == null;
        }

        /**
         * baskTime is 100 plus m_188503_(200). Setting wanderTimer to 0 lets the first m_8037_
         * call pick a wander target once m_26571_ is true.
         */
        @Override
        public void m_8056_() {
            pathTo(this.shorePos);
            this.baskTime = 100 + mob.f_19796_.m_188503_(200);
            this.wanderTimer = 0;
        }

        /**
         * With the cooldownTicks of 200 from m_8099_, the next cooldown is 100 plus
         * m_188503_(100). Clearing shorePos means m_8036_ must find a new spot.
         */
        @Override
        public void m_8041_() {
            cooldown = cooldownTicks / 2 + mob.f_19796_.m_188503_(cooldownTicks / 2);
            baskTime = 0;
            shorePos = null;
        }

        /**
         * baskTime and wanderTimer both drop by one each call.
         */
        @Override
        public void m_8037_() {
            baskTime--;
            wanderTimer--;

            if (wanderTimer <= 0 && mob.m_21573_().m_26571_()) {
                BlockPos wanderTarget = findNearbyLand();
                if (wanderTarget != null) {
                    pathTo(wanderTarget);
                }
                // The timer is reset even when findNearbyLand returns null, so a failed search
                // waits 40 plus m_188503_(80) calls before it tries again.
                wanderTimer = 40 + mob.f_19796_.m_188503_(80);
            }
        }

        private void pathTo(BlockPos pos) {
            // Adding 0.5 to x and z aims at the middle of the block column; y is the block's own.
            mob.m_21573_().m_26519_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, this.speedModifier);
        }

        @javax.annotation.Nullable
        private BlockPos findNearbyLand() {
            BlockPos mobPos = mob.m_20183_();
            BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos();

            for (int attempt = 0; attempt < 20; attempt++) {
                int dx = mob.f_19796_.m_188503_(10) - 5;
                int dz = mob.f_19796_.m_188503_(10) - 5;
                check.m_122178_(mobPos.m_123341_() + dx, mobPos.m_123342_(), mobPos.m_123343_() + dz);

                for (int dy = 2; dy >= -2; dy--) {
                    check.m_142448_(mobPos.m_123342_() + dy);
                    if (mob.m_9236_().m_8055_(check).m_60795_() && mob.m_9236_().m_8055_(check.m_7495_()).m_280296_()) {
                        return check.m_7949_();
                    }
                }
            }
            return null;
        }

        @javax.annotation.Nullable
        private BlockPos findShoreBlock() {
            BlockPos mobPos = mob.m_20183_();
            BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos();
            int searchRadius = 8;

            for (int dx = -searchRadius; dx <= searchRadius; dx++) {
                for (int dz = -searchRadius; dz <= searchRadius; dz++) {
                    if (dx * dx + dz * dz > searchRadius * searchRadius) continue;

                    check.m_122178_(mobPos.m_123341_() + dx, mobPos.m_123342_(), mobPos.m_123343_() + dz);

                    int y = mobPos.m_123342_();
                    for (int dy = 2; dy >= -2; dy--) {
                        check.m_142448_(y + dy);
                        if (mob.m_9236_().m_8055_(check).m_60795_() &&
                                mob.m_9236_().m_8055_(check.m_7495_()).m_280296_() &&
                                isNearWater(check)) {
                            return check.m_7949_();
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Returns on the first of the 25 positions that passes, and returns false only when none
         * does.
         */
        private boolean isNearWater(BlockPos pos) {
            BlockPos.MutableBlockPos check = new BlockPos.MutableBlockPos();
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    check.m_122178_(pos.m_123341_() + dx, pos.m_123342_() - 1, pos.m_123343_() + dz);
                    // Fluid is tested at the height of the ground the candidate stands on, one
                    // below it, in a 5×5 square around it.
                    if (mob.m_9236_().m_8055_(check).m_60819_().m_76170_()) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
