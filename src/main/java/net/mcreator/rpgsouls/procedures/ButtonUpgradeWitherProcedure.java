/*
 * Spends 100 souls to set wither_summon, at most once. If wither_summon is false and soul_count is
 * at least 100, the count drops by 100 (for example from 130 to 30), the flag is set and the
 * change is marked for sync. Otherwise nothing changes.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ButtonUpgradeWitherProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).wither_summon && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 100) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 100;
				_vars.wither_summon = true;
				_vars.markSyncDirty();
			}
		}
	}
}
