// Stand-in.
package net.minecraft.world.effect;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration, amplifier;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect getEffect() { return effect; }

	public int getDuration() { return duration; }

	public int getAmplifier() { return amplifier; }

	/** The same effect added again: a stronger one replaces this, an equal one with more time extends it. */
	public boolean update(MobEffectInstance other) {
		if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration)
			return false;
		amplifier = other.amplifier;
		duration = other.duration;
		return true;
	}

	/** One tick: applies the effect where it falls on this tick, then counts down; false once it has run out. */
	public boolean tickServer(ServerLevel level, LivingEntity entity) {
		if (effect.shouldApplyEffectTickThisTick(duration, amplifier))
			effect.applyEffectTick(level, entity, amplifier);
		// A duration of -1 ends at once; Minecraft treats it as infinite.
		return --duration > 0;
	}
}
