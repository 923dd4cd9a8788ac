// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffects {
	/**
	 * These effects have no behaviour of their own here.
	 */
	public static final MobEffect HASTE = new MobEffect();
	public static final MobEffect RESISTANCE = new MobEffect();
	/** Heals 1 every 50 ticks, halved for each amplifier level. */
	public static final MobEffect REGENERATION = new MobEffect() {
		@Override
		public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
			int interval = 50 >> amplifier;
			return interval <= 0 || duration % interval == 0;
		}

		@Override
		public boolean applyEffectTick(ServerLevel level, LivingEntity entity, int amplifier) {
			entity.setHealth(entity.getHealth() + 1);
			return true;
		}
	};
	public static final MobEffect INVISIBILITY = new MobEffect();
	public static final MobEffect NIGHT_VISION = new MobEffect();
	public static final MobEffect LUCK = new MobEffect();
}
