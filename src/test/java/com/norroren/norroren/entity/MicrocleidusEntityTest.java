/*
 * Exercises MicrocleidusEntity in TestWorld levels: spawning and age, saving and loading, the
 * tracked turn, neck and pitch, animation weights, moving on land, bucket use, and its three
 * goals. Goals are found in the mob's goal selector by simple class name. They are driven either
 * by ticking the level or by calling their methods directly. Random chances are met by looping
 * until a goal accepts, with a cap so that a chance that never comes fails the test instead of
 * hanging it.
 */
package com.norroren.norroren.entity;

import static com.norroren.norroren.TestWorld.inPool;
import static com.norroren.norroren.TestWorld.moveFor;
import static com.norroren.norroren.TestWorld.onShore;
import static com.norroren.norroren.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class MicrocleidusEntityTest {

    private static WrappedGoal goal(MicrocleidusEntity mob, String name) {
        // Matches on simple class name and throws if no goal has it, so renaming a goal class
        // breaks the test that asks for it.
        return mob.f_21345_.getAvailableGoals().stream()
                .filter(wrapped -> wrapped.getGoal().getClass().getSimpleName().equals(name)).findFirst().orElseThrow();
    }

    private static void spawn(MicrocleidusEntity mob, MobSpawnType reason, CompoundTag tag) {
        // The cast means this helper suits only mobs made with clientSide false.
        mob.m_6518_((ServerLevel) mob.m_9236_(), new DifficultyInstance(), reason, null, tag);
    }

    @Test
    void commandSpawnWithoutAgeStartsYoungWhileEggAndTaggedSpawnsKeepTheirAge() {
        MicrocleidusEntity summoned = inPool(false);
        spawn(summoned, MobSpawnType.COMMAND, null);
        // Summoned with no tag, the mob starts at age -6000 and counts as a baby; a spawn egg
        // gives 0, and an Age of -10 that was loaded first survives the spawn call.
        assertEquals(-6000, summoned.getAge());
        assertTrue(summoned.m_6162_());

        MicrocleidusEntity hatched = inPool(false);
        spawn(hatched, MobSpawnType.SPAWN_EGG, null);
        assertEquals(0, hatched.getAge());

        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Age", -10);
        MicrocleidusEntity tagged = inPool(false);
        tagged.m_7378_(tag);
        spawn(tagged, MobSpawnType.COMMAND, tag);
        assertEquals(-10, tagged.getAge());
    }

    @Test
    void ageCountsUpToZeroOnTheServerOnlyAndScaleFollows() {
        MicrocleidusEntity mob = inPool(false);
        mob.setAge(-6000);
        // The scale is linear in age, 1 + age / 12000: -6000 gives 0.5, -3000 gives 0.75 and 0
        // gives 1.
        assertEquals(0.5F, mob.getAgeScale());
        mob.setAge(-3000);
        assertEquals(0.75F, mob.getAgeScale());
        mob.setAge(-2);
        // From -2, one tick gives -1, still a baby; two more ticks stop at 0 instead of going past
        // it.
        tick(mob, 1);
        assertEquals(-1, mob.getAge());
        assertTrue(mob.m_6162_());
        tick(mob, 2);
        assertEquals(0, mob.getAge());
        assertFalse(mob.m_6162_());
        assertEquals(1.0F, mob.getAgeScale());

        // A client-side mob's age stays where it was set, since the age only counts on the server.
        MicrocleidusEntity client = inPool(true);
        client.setAge(-100);
        tick(client, 5);
        assertEquals(-100, client.getAge());
    }

    @Test
    void savedStatesAndAgeComeBackAndMissingKeysLeaveValues() {
        MicrocleidusEntity mob = inPool(false);
        mob.setAttackState(2);
        mob.setIdleState(1);
        mob.setAge(-1234);
        CompoundTag tag = new CompoundTag();
        mob.m_7380_(tag);

        MicrocleidusEntity loaded = inPool(false);
        loaded.m_7378_(tag);
        // Loading an empty tag after the real one must leave every value read from the first tag
        // in place.
        loaded.m_7378_(new CompoundTag());
        assertEquals(2, loaded.getAttackState());
        assertEquals(1, loaded.getIdleState());
        assertEquals(-1234, loaded.getAge());
    }

    @Test
    void tracksTurningNeckAndPitchFromMotionInWater() {
        MicrocleidusEntity mob = inPool(true);
        // A turn of 10 degrees gives a delta of 3.0 after one tick, then 2.1 after the next with
        // no further turn, 3.0 × 0.7.
        mob.m_146922_(10.0F);
        tick(mob, 1);
        assertEquals(3.0F, mob.yawDelta, 1.0E-4F);
        tick(mob, 1);
        assertEquals(2.1F, mob.yawDelta, 1.0E-4F);

        // Travel along +x while the body faces +z: the neck turns toward it, but 60 at most.
        moveFor(mob, new Vec3(0.5, 0.0, 0.0), 40);
        // Forty ticks of the same motion are enough for the neck to settle at its limit; the
        // tolerance is half a degree.
        assertEquals(-60.0F, mob.lookYaw, 0.5F);

        // Rising motion pitches the body to -40 and sinking motion to +40 after 60 ticks each, so
        // the sign of the pitch is opposite to the sign of vertical motion.
        moveFor(mob, new Vec3(0.05, 0.05, 0.0), 60);
        assertEquals(-40.0F, mob.bodyPitch, 0.5F);
        moveFor(mob, new Vec3(0.05, -0.05, 0.0), 60);
        assertEquals(40.0F, mob.bodyPitch, 0.5F);
        float sinking = mob.bodyPitch;
        // With no motion, a single tick eases the pitch by a factor of 0.85, so 40 becomes 34.
        moveFor(mob, Vec3.ZERO, 1);
        assertEquals(sinking * 0.85F, mob.bodyPitch, 1.0E-4F);
    }

    @Test
    void animationStatesFollowWaterMotionAndIdleState() {
        MicrocleidusEntity still = inPool(true);
        // A still mob in water reaches full idle weight within 20 ticks, and the swim weight stays
        // at 0.
        tick(still, 20);
        assertEquals(1.0F, still.idleAnimationState.getWeight());
        assertEquals(0.0F, still.swimAnimationState.getWeight());

        MicrocleidusEntity swimming = inPool(true);
        // Steady horizontal motion in water gives swim alone; the same motion on the shore gives
        // the land walk alone.
        moveFor(swimming, new Vec3(0.1, 0.0, 0.0), 20);
        assertEquals(1.0F, swimming.swimAnimationState.getWeight());
        assertEquals(0.0F, swimming.idleAnimationState.getWeight());
        assertEquals(0.0F, swimming.landWalkAnimationState.getWeight());

        MicrocleidusEntity walking = onShore(true);
        moveFor(walking, new Vec3(0.1, 0.0, 0.0), 20);
        assertEquals(1.0F, walking.landWalkAnimationState.getWeight());
        assertEquals(0.0F, walking.idleAnimationState.getWeight());
        assertEquals(0.0F, walking.swimAnimationState.getWeight());

        MicrocleidusEntity variant = inPool(true);
        // Any idle state other than 0 fades the plain water idle out to 0.
        variant.setIdleState(1);
        tick(variant, 20);
        assertEquals(0.0F, variant.idleAnimationState.getWeight());
    }

    @Test
    void onLandTravelDampsMotionAndAirStaysFull() {
        MicrocleidusEntity mob = onShore(false);
        // On land, a push of 0.5 moves the mob from 6.5 to 7.0 in one tick and leaves 0.35 of
        // motion, which is 0.7 of the push.
        mob.m_20256_(new Vec3(0.5, 0.0, 0.0));
        tick(mob, 1);
        assertEquals(7.0, mob.m_20185_(), 1.0E-9);
        assertEquals(0.35, mob.m_20184_().f_82479_, 1.0E-9);
        tick(mob, 30);
        // Thirty ticks out of water still leave air at its maximum.
        assertEquals(mob.m_6062_(), mob.m_20146_());

        // Off an edge it falls and lands on the block below.
        mob.m_6034_(6.5, 66.0, 0.5);
        // Starting two blocks above the shore top, it comes to rest at y 64 within 30 ticks.
        tick(mob, 30);
        assertEquals(64.0, mob.m_20186_(), 1.0E-9);
    }

    @Test
    void waterBucketTakesNeitherTheMobNorTheBucket() {
        MicrocleidusEntity mob = inPool(false);
        Player player = new Player(null, mob.m_9236_()) {
        };
        ItemStack bucket = new ItemStack(Items.WATER_BUCKET);
        player.setItemInHand(InteractionHand.MAIN_HAND, bucket);
        // Using a water bucket on the mob leaves it alive and leaves the very same stack in the
        // hand.
        mob.m_6071_(player, InteractionHand.MAIN_HAND);
        assertTrue(mob.m_6084_());
        assertSame(bucket, player.getItemInHand(InteractionHand.MAIN_HAND));
    }

    @Test
    void shoreGoalPathsAshoreBasksWandersAndCoolsDown() {
        MicrocleidusEntity mob = inPool(false);
        Level level = mob.m_9236_();
        WrappedGoal shore = goal(mob, "ShoreBaskGoal");
        // Ticks until the shore goal runs. Its path target must then be an air block above a block
        // that passes the second check, a spot on the shore.
        for (int ticks = 0; !shore.isRunning(); ticks++) {
            assertTrue(ticks < 200, "the first cooldown is under 200 ticks");
            tick(mob, 1);
        }
        BlockPos shoreTarget = mob.m_21573_().m_26567_();
        assertTrue(level.m_8055_(shoreTarget).m_60795_() && level.m_8055_(shoreTarget.m_7495_()).m_280296_());

        Set<BlockPos> landTargets = new HashSet<>();
        int bask = 0;
        // While the goal runs, each tick is counted and every land target the navigation holds is
        // collected. The bask must last 100 to 299 ticks, end with the mob out of water, and
        // include some wandering.
        for (; shore.isRunning(); bask++) {
            if (!mob.m_20069_() && !mob.m_21573_().m_26571_()) {
                landTargets.add(mob.m_21573_().m_26567_());
            }
            tick(mob, 1);
        }
        assertTrue(bask >= 100 && bask <= 299, "basked " + bask);
        assertFalse(mob.m_20069_());
        assertFalse(landTargets.isEmpty(), "wandered on land");

        // Back in water it waits out a new cooldown of 100 to 199 checks.
        mob.m_6034_(0.5, 62.0, 0.5);
        Goal goal = shore.getGoal();
        // Direct checks count down the cooldown here: the first 100 must all fail, and one of the
        // next 100 must succeed.
        for (int check = 0; check < 100; check++) {
            assertFalse(goal.m_8036_());
        }
        boolean again = false;
        for (int check = 0; check < 100 && !again; check++) {
            again = goal.m_8036_();
        }
        assertTrue(again);

        // A mob that starts on the shore is expected never to pass the check in 300 tries.
        Goal ashore = goal(onShore(false), "ShoreBaskGoal").getGoal();
        for (int check = 0; check < 300; check++) {
            assertFalse(ashore.m_8036_());
        }
    }

    @Test
    void swimGoalTargetsOnlySourceWaterWithinItsRanges() {
        // Twenty fresh mobs sample the goal's randomness, and each target must be source water
        // within 10 blocks across and 5 up or down.
        for (int sample = 0; sample < 20; sample++) {
            MicrocleidusEntity mob = inPool(false);
            Goal swim = goal(mob, "SmartSwimGoal").getGoal();
            // The start check is retried until both its random chance and its water search
            // succeed, for at most 10000 tries.
            for (int check = 0; !swim.m_8036_(); check++) {
                assertTrue(check < 10000);
            }
            // Starting the goal sets the navigation target, which is read back below.
            swim.m_8056_();
            BlockPos target = mob.m_21573_().m_26567_();
            BlockPos from = mob.m_20183_();
            assertTrue(mob.m_9236_().m_8055_(target).m_60819_().m_76170_());
            assertTrue(Math.abs(target.m_123341_() - from.m_123341_()) <= 10 && Math.abs(target.m_123343_() - from.m_123343_()) <= 10
                    && Math.abs(target.m_123342_() - from.m_123342_()) <= 5);
        }
    }

    @Test
    void idleGoalHoldsItsVariantForItsDurationAndOnlyInWater() {
        MicrocleidusEntity mob = inPool(false);
        Goal idle = goal(mob, "IdleAnimationGoal").getGoal();
        // The same capped retry, here for the idle goal's 1 in 100 chance.
        for (int check = 0; !idle.m_8036_(); check++) {
            assertTrue(check < 10000);
        }
        idle.m_8056_();
        // While variant 1 plays, no other idle may start. The goal reports done after exactly 25
        // ticks, and stopping it puts the state back to 0.
        assertEquals(1, mob.getIdleState());
        assertFalse(mob.canPlayIdleAnimation());
        for (int ticks = 0; ticks < 25; ticks++) {
            assertTrue(idle.m_8045_());
            idle.m_8037_();
        }
        assertFalse(idle.m_8045_());
        idle.m_8041_();
        assertEquals(0, mob.getIdleState());

        // On the shore this goal is expected never to start, even in 10000 checks.
        Goal ashore = goal(onShore(false), "IdleAnimationGoal").getGoal();
        for (int check = 0; check < 10000; check++) {
            assertFalse(ashore.m_8036_());
        }
    }
}
