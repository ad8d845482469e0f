/*
 * Builds the Microcleidus' bone tree and poses it each frame. m_6973_ first puts every bone
 * through the same per-part call, then sets body pitch, neck yaw and tail yaw from angles the
 * entity tracks in degrees. Keyframe clips from MicrocleidusAnimations then go on top, each scaled
 * by the weight of its SmoothAnimationState, so clips blend in and out rather than snap. A single
 * scratch vector is shared by every clip application.
 */
package com.norroren.norroren.entity.client;

import com.norroren.norroren.Norroren;
import com.norroren.norroren.entity.MicrocleidusEntity;
import com.norroren.norroren.entity.SmoothAnimationState;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Poses the Microcleidus from its tracked pitch and yaws, then plays MicrocleidusAnimations' clips on
 * top, each weighted by its SmoothAnimationState.
 */
public class MicrocleidusModel extends HierarchicalModel<MicrocleidusEntity> {

    /**
     * Key that links createBodyLayer, registered in Norroren, with the lookup in
     * MicrocleidusRenderer's constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation(Norroren.MOD_ID, "microcleidus"), "main");

    /**
     * Reused as scratch on every keyframe call, so posing allocates no vector per clip.
     */
    private final Vector3f animationCache = new Vector3f();
    private final ModelPart root;
    private final ModelPart body;
    private final ModelPart neck;
    private final ModelPart tail;

    public MicrocleidusModel(ModelPart root) {
        this.root = root;
        // These names must match the children created in createBodyLayer.
        this.body = root.m_171324_("body");
        this.neck = root.m_171324_("neck");
        this.tail = root.m_171324_("tail");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Every bone hangs off this root part, which m_142109_ later returns.
        PartDefinition root = mesh.m_171576_();
        // No art is in the project yet: every bone is an empty placeholder at the origin.
        root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // Each chained call adds under the part just made: neck2 under neck, head under neck2, so
        // turning the neck carries the rest of the chain.
        root.m_171599_("neck", CubeListBuilder.m_171558_(), PartPose.f_171404_)
                .m_171599_("neck2", CubeListBuilder.m_171558_(), PartPose.f_171404_)
                .m_171599_("head", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // tail1 sits under tail and follows the tail yaw set in m_6973_.
        root.m_171599_("tail", CubeListBuilder.m_171558_(), PartPose.f_171404_)
                .m_171599_("tail1", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // The example reads the left front flipper back by this exact name.
        for (String flippers : new String[] {"leftfrontflippers", "rightfrontflippers", "leftbackflippers", "rightbackflippers"}) {
            root.m_171599_(flippers, CubeListBuilder.m_171558_(), PartPose.f_171404_);
        }
        return LayerDefinition.m_171565_(mesh, 64, 32);
    }

    @Override
    public void m_6973_(MicrocleidusEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Every bone goes through this call before anything is set, so each frame's angles start
        // from the same point rather than stacking on the previous frame.
        this.root.m_171331_().forEach(ModelPart::m_233569_);
        // Degrees to radians; for example a body pitch of 40 degrees becomes about 0.698.
        this.body.f_104203_ = (float) Math.toRadians(entity.bodyPitch);
        this.neck.f_104204_ = (float) Math.toRadians(entity.lookYaw);
        // The tail swings against the turn.
        this.tail.f_104204_ = (float) Math.toRadians(-entity.yawDelta);

        // Water idle and swim play at clip speed 1; their clock counts from the tick their state
        // last started, so each replays from its start when restarted.
        this.animate(entity.idleAnimationState, MicrocleidusAnimations.WATER_IDLE, ageInTicks, 1.0F);
        this.animate(entity.swimAnimationState, MicrocleidusAnimations.SWIM, ageInTicks, 1.0F);
        // Only the land walk is scaled, by the entity's walk animation speed, which multiplies the
        // clip's millisecond time.
        this.animate(entity.landWalkAnimationState, MicrocleidusAnimations.LAND_WALK, ageInTicks, entity.getWalkAnimationSpeed());
        // In water no land idle is applied at all; on land, a walk weight of 0.25 leaves 0.75 for
        // the idle, whose clock is plain age at 50 ms per tick rather than a state's start.
        if (!entity.m_20069_()) {
            // Out of water, resting fills whatever weight the land walk leaves.
            KeyframeAnimations.m_232319_(this, MicrocleidusAnimations.LAND_IDLE, (long) (ageInTicks * 50.0F),
                    1.0F - entity.landWalkAnimationState.getWeight(), this.animationCache);
        }
    }

    /**
     * Clip time is the state's elapsed milliseconds times speed; for example 20 ticks after the
     * start with state speed 1 and speed 2 gives 1000 × 2 = 2000 ms. A weight of 0 still calls the
     * sampler.
     */
    private void animate(SmoothAnimationState state, AnimationDefinition animation, float ageInTicks, float speed) {
        KeyframeAnimations.m_232319_(this, animation, (long) (state.getElapsedMillis(ageInTicks) * speed), state.getWeight(), this.animationCache);
    }

    @Override
    public ModelPart m_142109_() {
        // The renderer and the example read bones by name from this root.
        return this.root;
    }
}
