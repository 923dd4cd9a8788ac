/*
 * Drops mod items where certain mobs die. A Warden always drops an abyss fragment, and a Piglin
 * Brute drops a blood fragment 15% of the time. An Ender Dragon drops a void fragment, and a
 * Wither drops a soul smithing template only while the shared WitherFirstKillDrop flag is false.
 * Items spawn only on a ServerLevel, at the death position. The public overload runs the same
 * checks without an event.
 */
package net.mcreator.rpgsouls.procedures;

import javax.annotation.Nullable;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class InjectFragmentsProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Warden && world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RpgsoulsModItems.ABYSS_FRAGMENT.get()));
			// Each dropped item waits 10 ticks before it can be picked up.
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// Math.random() falls below 0.15 on about 15 rolls in 100, and each Brute death rolls on
		// its own.
		if (entity instanceof PiglinBrute && Math.random() < 0.15) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RpgsoulsModItems.BLOOD_FRAGMENT.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		if (entity instanceof EnderDragon) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RpgsoulsModItems.VOID_FRAGMENT.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// The flag lives in the map variables, not in any player's data, so every player shares
		// it.
		if (entity instanceof WitherBoss == true && RpgsoulsModVariables.MapVariables.get(world).WitherFirstKillDrop == false) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RpgsoulsModItems.SOUL_SMITHING_TEMPLATE.get()));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			{
				// The flag is set even when the level is not a ServerLevel, so later Wither deaths
				// reading these variables drop no template.
				RpgsoulsModVariables.MapVariables.get(world).WitherFirstKillDrop = true;
				RpgsoulsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
