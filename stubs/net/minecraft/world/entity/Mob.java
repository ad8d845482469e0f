// Stand-in for Minecraft 1.20.1's Mob, not the game's code: goals and a navigation that the server-side
// AI step ticks. Goals are registered on the server side only, as the game does.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    /** Public here so that the host can read the goals. */
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.navigation = this.m_6037_(level);
        if (!level.f_46443_) {
            this.m_8099_();
        }
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder()
                .m_22268_(Attributes.f_22276_, 20.0)
                .m_22268_(Attributes.f_22279_, 0.7);
    }

    protected void m_8099_() {
    }

    protected PathNavigation m_6037_(Level level) {
        return new PathNavigation(this, level);
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    @Override
    protected void serverAiStep() {
        f_21345_.tick();
        navigation.tick();
    }

    /** The stand-in's navigation goes straight, with no path finder to weigh block types. */
    public void m_21441_(BlockPathTypes type, float malus) {
    }

    /** Nothing in the stand-in picks a target. */
    public LivingEntity m_5448_() {
        return null;
    }

    public PathNavigation m_21573_() {
        return navigation;
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }

    public boolean m_21532_() {
        return false;
    }

    public boolean m_6785_(double distance) {
        return true;
    }

    protected SoundEvent m_7515_() {
        return null;
    }
}
