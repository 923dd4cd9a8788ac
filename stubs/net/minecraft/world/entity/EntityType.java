// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Minimal entity type holding only a factory; the MobCategory passed in is dropped.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = vanilla(null);
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC);
	public static final EntityType<Warden> WARDEN = vanilla(Warden::new);
	public static final EntityType<PiglinBrute> PIGLIN_BRUTE = vanilla(PiglinBrute::new);
	public static final EntityType<EnderDragon> ENDER_DRAGON = vanilla(EnderDragon::new);
	public static final EntityType<WitherBoss> WITHER = vanilla(WitherBoss::new);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = vanilla(WitherSkeleton::new);
	private final EntityFactory<T> factory;

	public EntityType(EntityFactory<T> factory, MobCategory category) { this.factory = factory; }

	private static <T extends Entity> EntityType<T> vanilla(EntityFactory<T> factory) {
		EntityType<T> type = new EntityType<>(factory, MobCategory.MONSTER);
		// Every type here gets the generic monster attributes, unlike Minecraft, where the warden
		// and wither have their own.
		AttributeSupplier.DEFAULTS.put(type, Monster.createMonsterAttributes().build());
		return type;
	}

	public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

		/**
		 * Ignores the size.
		 */
		public Builder<T> sized(float width, float height) { return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category); }
	}
}
