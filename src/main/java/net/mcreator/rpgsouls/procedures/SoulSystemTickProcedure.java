/*
 * Counts down per-player timers once per player tick and grants effects by soul count. Every tick,
 * soul_timer, wither_cooldown and the persistent dash_cd each fall by one, and once soul_timer has
 * run out the carried souls are cleared. Effect thresholds stack, so higher counts keep the lower
 * effects.
 */
package net.mcreator.rpgsouls.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SoulSystemTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same tick logic directly without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// With soul_timer at 3, three ticks bring it to 0 and the next tick clears soul_count.
		// While the timer stays at 0, the count is zeroed every tick.
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_timer > 0) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_timer = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_timer - 1;
				_vars.markSyncDirty();
			}
		} else {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_count = 0;
				_vars.markSyncDirty();
			}
		}
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).wither_cooldown > 0) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.wither_cooldown = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).wither_cooldown - 1;
				_vars.markSyncDirty();
			}
		} else {
			{
				// Resets to zero whenever the cooldown is not positive, so a negative value is
				// clamped back to 0.
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.wither_cooldown = 0;
				_vars.markSyncDirty();
			}
		}
		if (entity.getPersistentData().getDoubleOr("dash_cd", 0) > 0) {
			entity.getPersistentData().putDouble("dash_cd", entity.getPersistentData().getDoubleOr("dash_cd", 0) - 1);
		} else {
			entity.getPersistentData().putDouble("dash_cd", 0);
		}
		// Regeneration is added only when absent, so it runs out its 40 ticks rather than being
		// refreshed. All effects are added on the server side only, with hidden particles.
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 20) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide() && !_entity.hasEffect(MobEffects.REGENERATION))
				_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, false, false));
		}
		// Night vision, resistance, luck and invisibility are reapplied every server tick, so they
		// last as long as the threshold holds. For example, 65 souls yields regeneration, night
		// vision and resistance.
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 40) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 1, false, false));
		}
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 60) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 1, false, false));
		}
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 80) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.LUCK, 40, 1, false, false));
		}
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 100) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 40, 4, false, false));
		}
	}
}
