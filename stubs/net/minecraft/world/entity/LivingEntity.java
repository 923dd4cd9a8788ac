// Stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final float maxHealth;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier attributes = AttributeSupplier.DEFAULTS.get(type);
		if (attributes == null)
			throw new IllegalStateException("Entity has no attributes: " + getClass().getName());
		health = maxHealth = (float) attributes.maxHealth;
	}

	public float getHealth() { return health; }

	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, maxHealth)); }

	public float getMaxHealth() { return maxHealth; }

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

	/**
	 * Posts no effect events, unlike NeoForge.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance present = effects.putIfAbsent(effect.getEffect(), effect);
		return present == null || present.update(effect);
	}

	public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }

	protected void tickEffects() {
		effects.values().removeIf(effect -> !effect.tickServer((ServerLevel) level(), this));
	}

	public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }

	/**
	 * Always true here, while Minecraft returns whether any effect was removed.
	 */
	public boolean removeAllEffects() {
		effects.clear();
		return true;
	}

	/**
	 * Subtracts the event's amount directly, with no armor, resistance or invulnerability time,
	 * unlike Minecraft.
	 */
	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		setHealth(health - event.getAmount());
		if (health <= 0) {
			NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
			// Removed at once here, while Minecraft plays a death animation first.
			discard();
		}
		return true;
	}
}
