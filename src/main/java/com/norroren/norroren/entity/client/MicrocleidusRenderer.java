/*
 * Draws the Microcleidus through MobRenderer, with a model baked from its registered layer, one
 * fixed texture and a shadow radius of 0.5. Before the model is drawn, the pose stack is scaled
 * evenly by the entity's age scale.
 */
package com.norroren.norroren.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norroren.norroren.Norroren;
import com.norroren.norroren.entity.MicrocleidusEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the Microcleidus with its model, at the size its age gives: half size when newborn, full
 * size when grown.
 */
public class MicrocleidusRenderer extends MobRenderer<MicrocleidusEntity, MicrocleidusModel> {

    /**
     * One texture for every age, state and pose.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(Norroren.MOD_ID, "textures/entity/microcleidus.png");

    public MicrocleidusRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer that Norroren's client events registered under
        // LAYER_LOCATION.
        super(context, new MicrocleidusModel(context.m_174023_(MicrocleidusModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(MicrocleidusEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(MicrocleidusEntity entity, PoseStack poseStack, float partialTick) {
        // For example, age -3000 gives 0.75, applied on all three axes; the example reads it back
        // as the first entry of the pose matrix.
        float scale = entity.getAgeScale();
        poseStack.m_85841_(scale, scale, scale);
    }
}
