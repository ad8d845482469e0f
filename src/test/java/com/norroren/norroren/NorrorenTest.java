/*
 * Checks that loading the mod puts both entity types into the Forge registry under the norroren
 * namespace, that each type builds its own entity class, and that default attributes exist for
 * both.
 */
package com.norroren.norroren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.norroren.norroren.entity.GuizhouichthyosaurusEntity;
import com.norroren.norroren.entity.MicrocleidusEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class NorrorenTest {

    @Test
    void startRegistersBothEntityTypesWithTheirAttributes() throws Exception {
        // Loads the mod as Forge does, which runs Norroren's constructor and its registration
        // hooks.
        ModLoader.load(Norroren.class);
        EntityType<?> microcleidus = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("norroren", "microcleidus"));
        EntityType<?> guizhouichthyosaurus = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("norroren", "guizhouichthyosaurus"));

        // A fresh server level for each type, so the two entities share nothing.
        assertInstanceOf(MicrocleidusEntity.class, microcleidus.m_20615_(new ServerLevel()));
        assertInstanceOf(GuizhouichthyosaurusEntity.class, guizhouichthyosaurus.m_20615_(new ServerLevel()));
        // 15.0 and 0.7 come from the Microcleidus' own attribute builder.
        assertEquals(15.0, DefaultAttributes.getSupplier(microcleidus).getValue(Attributes.f_22276_));
        assertEquals(0.7, DefaultAttributes.getSupplier(microcleidus).getValue(Attributes.f_22279_));
        // The other type uses the plain water-animal defaults, so only the presence of a supplier
        // is checked.
        assertNotNull(DefaultAttributes.getSupplier(guizhouichthyosaurus));
    }
}
