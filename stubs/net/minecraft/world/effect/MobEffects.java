// Stand-in.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect HASTE = new MobEffect();
	public static final MobEffect RESISTANCE = new MobEffect();
	public static final MobEffect REGENERATION = new MobEffect();
	public static final MobEffect INVISIBILITY = new MobEffect();
	public static final MobEffect NIGHT_VISION = new MobEffect();
	public static final MobEffect LUCK = new MobEffect();
}
