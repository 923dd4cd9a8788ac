// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }

	public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) { return true; }
}
