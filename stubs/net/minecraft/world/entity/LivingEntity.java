// Stand-in for Minecraft 1.20.1's LivingEntity, not the game's code: attributes from the registered
// defaults, body yaw, and a tick that runs the AI step and then travel.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    private final AttributeSupplier attributes;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_8107_();
    }

    public void m_8107_() {
        if (this.m_21515_()) {
            this.serverAiStep();
        }
        this.m_7023_(Vec3.ZERO);
    }

    protected void serverAiStep() {
    }

    /** Moves by the motion, which then slows as water's drag slows it. */
    public void m_7023_(Vec3 travelVector) {
        this.m_6478_(MoverType.SELF, this.m_20184_());
        this.m_20256_(this.m_20184_().m_82490_(0.8));
    }

    public boolean m_21515_() {
        return !this.m_9236_().f_46443_;
    }

    /** The movement speed attribute: the stand-in has no move control to vary it. */
    public float m_6113_() {
        return (float) attributes.getValue(Attributes.f_22279_);
    }

    public boolean m_6162_() {
        return false;
    }

    public boolean m_5803_() {
        return false;
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return null;
    }

    protected SoundEvent m_5592_() {
        return null;
    }
}
