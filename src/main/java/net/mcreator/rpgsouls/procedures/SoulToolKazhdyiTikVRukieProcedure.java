/*
 * Gives a living entity with at least 10 souls a 40-tick Haste effect, applied only on the server,
 * whose strength grows with its souls.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SoulToolKazhdyiTikVRukieProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 10) {
			// Amplifier is souls divided by 9, truncated: 10 souls gives 1 (Haste II), 27 gives 3.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.HASTE, 40, (int) (entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count / 9), false, false));
		}
	}
}
