/*
 * Spends souls from an entity's player data to raise its regen level by one step: level 0 to 1
 * costs 20 souls, 1 to 2 costs 40, and 2 to 3 costs 80. The checks are chained with else, so one
 * call makes at most one upgrade. Nothing changes when the soul count is short or the level is
 * anything other than 0, 1 or 2, including 3.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.entity.Entity;

public class RegenButtonProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).regen_lvl == 0 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 20) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				// The cost is taken before the level is raised, and the guard above keeps the
				// count at zero or more; for example, 45 souls leaves 25.
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 20;
				_vars.markSyncDirty();
			}
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.regen_lvl = 1;
				_vars.markSyncDirty();
			}
		} else {
			// Reached only when the first branch did not fire, so a player at level 0 with 60
			// souls gets level 1 this call, leaving 40.
			if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).regen_lvl == 1 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 40) {
				{
					RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
					_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 40;
					_vars.markSyncDirty();
				}
				{
					RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
					_vars.regen_lvl = 2;
					_vars.markSyncDirty();
				}
			} else {
				// A level of 3 or above matches none of these checks, so the call leaves both
				// values alone.
				if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).regen_lvl == 2 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 80) {
					{
						RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
						_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 80;
						_vars.markSyncDirty();
					}
					{
						RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
						_vars.regen_lvl = 3;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
