/*
 * Spends souls to raise a player's dash level by one tier per call. Level 0 to 1 costs 15 souls, 1
 * to 2 costs 30, and 2 to 3 costs 60. At level 3 or above, or without enough souls, nothing
 * changes.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.entity.Entity;

public class DashButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The else-if chain lets only one tier apply per call. For example, level 1 with 40 souls
		// ends at level 2 with 10 souls, not at level 3.
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).dash_lvl == 0 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 15) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 15;
				_vars.dash_lvl = 1;
				// The object is flagged only after both the soul count and the level have been
				// updated.
				_vars.markSyncDirty();
			}
		} else if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).dash_lvl == 1 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 30) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 30;
				_vars.dash_lvl = 2;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).dash_lvl == 2 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 60) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 60;
				_vars.dash_lvl = 3;
				_vars.markSyncDirty();
			}
		}
	}
}
