/*
 * Checks the Microcleidus renderer and model against mobs that TestWorld's helpers place in a pool
 * or on shore and advance tick by tick. The render helper runs the renderer on a mob and returns
 * the model's root part, so a test can read the rotation and offset of named bones. One test reads
 * flipper, neck and head angles for the swim and land-idle clips. Another follows the swim clip's
 * weight as it fades once the mob stops. The last reads the scale the renderer applies to the pose
 * for a newborn and for an adult.
 */
package com.norroren.norroren.entity.client;

import static com.norroren.norroren.TestWorld.inPool;
import static com.norroren.norroren.TestWorld.moveFor;
import static com.norroren.norroren.TestWorld.onShore;
import static com.norroren.norroren.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norroren.norroren.Norroren;
import com.norroren.norroren.entity.MicrocleidusEntity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class MicrocleidusClientTest {

    /**
     * JUnit makes a new test instance for each test method by default, so each test gets its own
     * renderer and model.
     */
    private final MicrocleidusRenderer renderer = (MicrocleidusRenderer) ModLoader.createRenderer(Norroren.MICROCLEIDUS.get());

    private ModelPart render(MicrocleidusEntity mob) {
        renderer.m_7392_(mob, 0.0F, 0.0F, new PoseStack(), null, 0);
        return renderer.getModel().m_142109_();
    }

    @Test
    void modelPlaysSwimWhileSwimmingAndLandIdleAshore() {
        MicrocleidusEntity swimming = inPool(true);
        // 25 ticks after the swim started: 0.25 s into its 1 s loop, at full weight.
        moveFor(swimming, new Vec3(0.1, 0.0, 0.0), 26);
        ModelPart flipper = render(swimming).m_171324_("leftfrontflippers");
        assertEquals(Math.toRadians(45.0), flipper.f_104205_, 1.0E-5);
        assertEquals(0.8F, flipper.f_104201_, 1.0E-5F);

        MicrocleidusEntity resting = onShore(true);
        // 1 s into the land idle, at full weight since nothing walks.
        tick(resting, 20);
        ModelPart neck = render(resting).m_171324_("neck");
        assertEquals(Math.toRadians(-10.01), neck.f_104203_, 1.0E-5);
        // Parts are looked up one level at a time, neck2 and then head, because a part's lookup
        // only searches its direct children and throws if the name is absent.
        assertEquals(Math.toRadians(2.5), neck.m_171324_("neck2").m_171324_("head").f_104203_, 1.0E-5);
    }

    @Test
    void stoppedStateFadesOutOverItsTwentyTicks() {
        MicrocleidusEntity mob = inPool(true);
        moveFor(mob, new Vec3(0.1, 0.0, 0.0), 20);
        moveFor(mob, Vec3.ZERO, 1);
        // Each still tick takes 1/20 = 0.05 off the weight: one tick leaves 0.95, nineteen leave
        // 0.05, and the twentieth reaches exactly 0.
        assertEquals(0.95F, mob.swimAnimationState.getWeight(), 1.0E-6F);
        moveFor(mob, Vec3.ZERO, 18);
        assertEquals(0.05F, mob.swimAnimationState.getWeight(), 1.0E-6F);
        moveFor(mob, Vec3.ZERO, 1);
        assertEquals(0.0F, mob.swimAnimationState.getWeight());
    }

    @Test
    void rendererDrawsNewbornAtHalfSizeAndAdultAtFullSize() {
        MicrocleidusEntity mob = inPool(false);
        mob.setAge(-6000);
        // Each age gets a fresh PoseStack because the scale step multiplies into the pose's
        // matrix, so reusing one stack would compound the newborn's 0.5 with the adult's scale.
        PoseStack newborn = new PoseStack();
        renderer.m_7546_(mob, newborn, 0.0F);
        assertEquals(new Vector3f(0.5F, 0.5F, 0.5F), newborn.m_85850_().m_252922_().getScale(new Vector3f()));

        mob.setAge(0);
        PoseStack adult = new PoseStack();
        renderer.m_7546_(mob, adult, 0.0F);
        assertEquals(new Vector3f(1.0F, 1.0F, 1.0F), adult.m_85850_().m_252922_().getScale(new Vector3f()));
    }
}
