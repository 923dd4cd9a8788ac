/*
 * Pays daily interest on a player's soul_bank. Each post-tick adds one to bank_timer. When the
 * timer reaches Level.TICKS_PER_DAY and altar_invest_unlocked is set, a bank of at least 10 grows
 * by a rounded tenth and the timer restarts. All reads and writes go through the player's attached
 * variables, flagged with markSyncDirty.
 */
package net.mcreator.rpgsouls.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class AltarDailyInterestProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
			// The timer counts on every tick, whatever the unlock state, so a locked player's
			// timer keeps rising until unlocking.
			_vars.bank_timer = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).bank_timer + 1;
			_vars.markSyncDirty();
		}
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).bank_timer >= Level.TICKS_PER_DAY && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).altar_invest_unlocked) {
			if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_bank >= 10) {
				{
					RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
					// Adds the rounded tenth, so a bank of 25 gains round(2.5)=3 and becomes 28.
					_vars.soul_bank = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_bank + Math.round(entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_bank * 0.1);
					_vars.markSyncDirty();
				}
			}
			{
				// This reset is outside the balance check, so a day ending with under 10 in the
				// bank still restarts the count.
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.bank_timer = 0;
				_vars.markSyncDirty();
			}
		}
	}
}
