// Stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.EntityType;

/**
 * Holds only max health; every Builder builds 20.
 */
public class AttributeSupplier {
	public static final Map<EntityType<?>, AttributeSupplier> DEFAULTS = new HashMap<>();
	public final double maxHealth;

	private AttributeSupplier(double maxHealth) { this.maxHealth = maxHealth; }

	public static class Builder {
		public AttributeSupplier build() { return new AttributeSupplier(20); }
	}
}
