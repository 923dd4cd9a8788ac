/*
 * Counts ticks per player in the entity's persistent data and, once 100 have passed, heals a
 * player below maximum health by one, two or three points according to the regen_lvl player
 * variable, then restarts the count. The tick subscriber and the public overload both feed the
 * same private routine.
 */
package net.mcreator.rpgsouls.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PassiveHealthRegenProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Each call advances the shared timer by one, just as a tick does.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The timer is a double that reads as 0 when absent, so the first tick stores 1.
		entity.getPersistentData().putDouble("regen_timer", (entity.getPersistentData().getDoubleOr("regen_timer", 0.0) + 1));
		if (entity.getPersistentData().getDoubleOr("regen_timer", 0.0) >= 100) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				// Only levels 1, 2 and 3 heal; any other level, such as 0 or 4, adds nothing.
				if ((entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).regen_lvl) == 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1);
				} else if ((entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).regen_lvl) == 2) {
					if (entity instanceof LivingEntity _entity)
						_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 2);
				} else {
					if ((entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).regen_lvl) == 3) {
						if (entity instanceof LivingEntity _entity)
							_entity.setHealth((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 3);
					}
				}
			}
			// The reset runs even when health was already full, so the next heal waits another 100
			// ticks.
			entity.getPersistentData().putDouble("regen_timer", 0);
		}
	}
}
