/*
 * Registers the weather_taimed entity type and gives it attributes. The type is built lazily, when
 * the entity type registry event runs, as a monster-category entity 0.7 blocks wide and 2.4 tall.
 * The attribute event then maps it to the vanilla skeleton attribute set, because a living entity
 * type needs an attribute set registered before it can be spawned.
 */
package net.mcreator.rpgsouls.init;

import net.mcreator.rpgsouls.RpgsoulsMod;
import net.mcreator.rpgsouls.entity.WeatherTaimedEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class RpgsoulsModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, RpgsoulsMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<WeatherTaimedEntity>> WEATHER_TAIMED = REGISTRY.register("weather_taimed",
			() -> EntityType.Builder.<WeatherTaimedEntity>of(WeatherTaimedEntity::new, MobCategory.MONSTER).sized(0.7f, 2.4f).build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath(RpgsoulsMod.MODID, "weather_taimed"))));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// WEATHER_TAIMED.get() needs the entity type registry to be filled, which happens before
		// this event fires.
		event.put(WEATHER_TAIMED.get(), AbstractSkeleton.createAttributes().build());
	}
}
