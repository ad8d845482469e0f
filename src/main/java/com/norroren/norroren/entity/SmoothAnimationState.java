package com.norroren.norroren.entity;

/**
 * An animation state that fades in and out instead of snapping. While it plays, its weight rises
 * toward 1; once stopped, it falls toward 0; either way over transitionTicks ticks. Its clip time
 * counts from the tick it started, times speed, and runs on while it fades out.
 */
public class SmoothAnimationState {

    private final float speed;
    private final int transitionTicks;
    private boolean started;
    private int startTick;
    // Counted in whole ticks, so that the weight lands exactly on 0 and 1.
    private int fadeTicks;

    public SmoothAnimationState(float speed, int transitionTicks) {
        this.speed = speed;
        this.transitionTicks = transitionTicks;
    }

    public void startIfStopped(int tick) {
        if (!this.started) {
            this.started = true;
            this.startTick = tick;
        }
    }

    public void stop(int tick) {
        this.started = false;
    }

    public void update(int tick) {
        if (this.started) {
            this.fadeTicks = Math.min(this.fadeTicks + 1, this.transitionTicks);
        } else {
            this.fadeTicks = Math.max(this.fadeTicks - 1, 0);
        }
    }

    public float getWeight() {
        return (float) this.fadeTicks / this.transitionTicks;
    }

    /** Clip time at ageInTicks, in milliseconds: 50 a tick since the start. */
    public long getElapsedMillis(float ageInTicks) {
        return (long) ((ageInTicks - this.startTick) * 50.0F * this.speed);
    }
}
