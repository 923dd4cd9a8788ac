/*
 * Reports whether the entity's player variables have altar investing unlocked, returning false
 * when no entity is supplied.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.entity.Entity;

public class ShowAltarUpgradeMaxLevelProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).altar_invest_unlocked;
	}
}
