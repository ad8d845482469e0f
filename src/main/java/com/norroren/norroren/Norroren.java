/*
 * Registers the mod's two water-creature entity types through a deferred register tied to the mod
 * event bus, and gives each type its default attributes when Forge fires the attribute event. On
 * the client only, the nested class registers the Microcleidus' model layer, a renderer that draws
 * it from that layer, and a renderer for the other type that draws nothing. The constructor must
 * attach ENTITY_TYPES to the mod bus before registration happens, or the RegistryObjects below are
 * never filled. Registering this instance on the bus is what lets registerAttributes receive its
 * event.
 */
package com.norroren.norroren;

import com.norroren.norroren.entity.GuizhouichthyosaurusEntity;
import com.norroren.norroren.entity.MicrocleidusEntity;
import com.norroren.norroren.entity.client.MicrocleidusModel;
import com.norroren.norroren.entity.client.MicrocleidusRenderer;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's start, which Forge constructs. It registers the Microcleidus and the Guizhouichthyosaurus
 * with their attributes and, on the client, the Microcleidus' model and renderer.
 */
@Mod(Norroren.MOD_ID)
public class Norroren {

    /**
     * The namespace for every id, the layer location and the texture; the tests look the types up
     * as norroren:microcleidus and norroren:guizhouichthyosaurus, so changing it breaks them.
     */
    public static final String MOD_ID = "norroren";

    /**
     * Holds the entity types until Forge's registry event, when each supplier below is run once.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * The supplier builds the type from the entity's constructor in the water-creature category,
     * with the same string as the registry id.
     */
    public static final RegistryObject<EntityType<MicrocleidusEntity>> MICROCLEIDUS = ENTITY_TYPES.register("microcleidus",
            () -> EntityType.Builder.m_20704_(MicrocleidusEntity::new, MobCategory.WATER_CREATURE).m_20712_("microcleidus"));
    /**
     * Same pattern as above, with its own id and constructor.
     */
    public static final RegistryObject<EntityType<GuizhouichthyosaurusEntity>> GUIZHOUICHTHYOSAURUS = ENTITY_TYPES.register("guizhouichthyosaurus",
            () -> EntityType.Builder.m_20704_(GuizhouichthyosaurusEntity::new, MobCategory.WATER_CREATURE).m_20712_("guizhouichthyosaurus"));

    public Norroren() {
        // The loading context is only available while Forge constructs the mod.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Without this the deferred entries never reach the registry and MICROCLEIDUS.get() has
        // nothing to return.
        ENTITY_TYPES.register(modEventBus);
        // Subscribes this instance, so registerAttributes hears the mod-bus attribute event.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void registerAttributes(EntityAttributeCreationEvent event) {
        // The Microcleidus builds its attributes from its own static builder; NorrorenTest reads
        // max health 15.0 and movement speed 0.7 from the result.
        event.put(MICROCLEIDUS.get(), MicrocleidusEntity.m_27495_().m_22265_());
        // The other type takes the plain water-animal builder unchanged.
        event.put(GUIZHOUICHTHYOSAURUS.get(), WaterAnimal.m_21552_().m_22265_());
    }

    /**
     * Loaded only on the client dist and the mod bus, so a dedicated server never touches the
     * model or renderer classes.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
            // MicrocleidusRenderer's constructor looks this layer up by the same LAYER_LOCATION.
            event.registerLayerDefinition(MicrocleidusModel.LAYER_LOCATION, MicrocleidusModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Forge calls the factory with a renderer context for each renderer it creates.
            event.registerEntityRenderer(MICROCLEIDUS.get(), MicrocleidusRenderer::new);
            // The Guizhouichthyosaurus has no model yet, so it draws nothing.
            event.registerEntityRenderer(GUIZHOUICHTHYOSAURUS.get(), NoopRenderer::new);
        }
    }
}
