package com.norroren.norroren.example;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norroren.norroren.Norroren;
import com.norroren.norroren.entity.MicrocleidusEntity;
import com.norroren.norroren.entity.client.MicrocleidusRenderer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the host's part: loads the mod as Forge does, summons a Microcleidus into a pool with a stone
 * shore, ticks the level and prints what the mob does, then renders it once. The first argument is
 * the number of ticks to run (600 by default).
 */
public class NorrorenExample {

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 600;
        ModLoader.load(Norroren.class);
        ServerLevel level = new ServerLevel();
        buildPool(level);
        MicrocleidusEntity mob = create(level, 0.5, 62.0, 0.5);
        // As /summon does: no saved tag.
        mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.COMMAND, null, null);

        for (int tick = 1; tick <= ticks; tick++) {
            level.tickEntities();
            if (tick % 50 == 0 || tick == ticks) {
                System.out.printf("tick %4d: at (%.2f, %.2f, %.2f) %s, age %d (scale %.2f), idle state %d, animations idle %.2f swim %.2f walk %.2f, going to %s%n",
                        tick, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_20069_() ? "in water" : "on land", mob.getAge(), mob.getAgeScale(), mob.getIdleState(),
                        mob.idleAnimationState.getWeight(), mob.swimAnimationState.getWeight(), mob.landWalkAnimationState.getWeight(),
                        mob.m_21573_().m_26571_() ? "nowhere" : mob.m_21573_().m_26567_());
            }
        }
        CompoundTag tag = new CompoundTag();
        mob.m_7380_(tag);
        System.out.println("saved: " + tag);

        MicrocleidusRenderer renderer = (MicrocleidusRenderer) ModLoader.createRenderer(Norroren.MICROCLEIDUS.get());
        PoseStack poseStack = new PoseStack();
        renderer.m_7392_(mob, mob.m_146908_(), 0.0F, poseStack, null, 0);
        ModelPart root = renderer.getModel().m_142109_();
        System.out.printf("rendered at scale %.2f; degrees: body pitch %.1f, neck yaw %.1f, tail yaw %.1f, left front flipper %.1f / %.1f / %.1f%n",
                poseStack.m_85850_().m_252922_().m00(), Math.toDegrees(root.m_171324_("body").f_104203_),
                Math.toDegrees(root.m_171324_("neck").f_104204_), Math.toDegrees(root.m_171324_("tail").f_104204_),
                Math.toDegrees(root.m_171324_("leftfrontflippers").f_104203_), Math.toDegrees(root.m_171324_("leftfrontflippers").f_104204_),
                Math.toDegrees(root.m_171324_("leftfrontflippers").f_104205_));
    }

    /**
     * A pool of water two blocks deep, y 62 and 63 for x and z in -3 to 3, on stone, with stone ground
     * around it out to 10 whose top is level with the water's; air above.
     */
    public static void buildPool(Level level) {
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                boolean pool = Math.abs(x) <= 3 && Math.abs(z) <= 3;
                for (int y = 61; y <= 63; y++) {
                    level.m_7731_(new BlockPos(x, y, z), (pool && y >= 62 ? Blocks.f_49990_ : Blocks.f_50069_).m_49966_(), 3);
                }
            }
        }
    }

    /** A Microcleidus made through its registered type, placed and added to the level. */
    public static MicrocleidusEntity create(Level level, double x, double y, double z) {
        MicrocleidusEntity mob = Norroren.MICROCLEIDUS.get().m_20615_(level);
        mob.m_6034_(x, y, z);
        level.m_7967_(mob);
        return mob;
    }
}
