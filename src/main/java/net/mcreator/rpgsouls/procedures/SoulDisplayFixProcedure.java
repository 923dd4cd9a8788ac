/*
 * Builds the souls label: the translated prefix followed by the entity's rounded soul count, or an
 * empty string when no entity is given.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class SoulDisplayFixProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rounding means 12.6 souls displays as 13.
		return Component.translatable("message.rpgsouls.souls_count").getString() + Math.round(entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count);
	}
}
