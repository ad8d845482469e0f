package com.norroren.norroren.entity.ai;

import net.minecraft.world.item.ItemStack;

/**
 * What a prehistoric mob tells its goals and its model: its synced attack and idle states, whether it
 * runs, sits or is tame, and how its animations play.
 */
public interface IPrehistoricMob {

    int getAttackState();

    void setAttackState(int state);

    int getIdleState();

    void setIdleState(int state);

    boolean isRunning();

    void setRunning(boolean running);

    int tickCount();

    boolean isTame();

    boolean canTame(ItemStack stack);

    /** Called every tick to start, stop and update the mob's animation states. */
    void setupAnimationStates();

    float getWalkAnimationSpeed();

    boolean canPlayIdleAnimation();

    boolean isOrderedToSit();

    void setOrderedToSit(boolean sitting);
}
