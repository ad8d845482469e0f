package com.norroren.norroren.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.level.Level;

/**
 * The predator that the Microcleidus keeps away from. So far only a water mob: no goals, model or
 * sounds of its own.
 */
public class GuizhouichthyosaurusEntity extends WaterAnimal {

    public GuizhouichthyosaurusEntity(EntityType<? extends WaterAnimal> entityType, Level level) {
        super(entityType, level);
    }
}
