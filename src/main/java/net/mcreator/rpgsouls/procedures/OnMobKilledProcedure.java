/*
 * Rewards souls when a living entity dies. If the dead entity carries the soul_traped flag and a
 * player stands within a 50-block cube around the death spot, the nearest such player gains souls
 * and, on the server side, sees an action-bar message. The amount depends on the dying entity's
 * dimension (Nether 2, End 4, anywhere else 1) and doubles when that player wears all four soul
 * armor pieces. After a reward the player also gets the first_soul advancement, and soul_timer is
 * set to 8000. Every player lookup re-runs findEntityInWorldRange instead of reusing a result, and
 * the flag is cleared at the end of every call with a non-null entity.
 */
package net.mcreator.rpgsouls.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class OnMobKilledProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The dying entity and its own coordinates are passed on, so the reward search is
			// centred on where it died.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers without an event; it forwards to the private handler with a null
	 * event, which that handler does not read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only entities whose persistent data holds soul_traped as true give souls. The false
		// default covers entities that were never tagged; they skip straight to the clearing step
		// at the end.
		if (entity.getPersistentData().getBooleanOr("soul_traped", false)) {
			// This emptiness check means findEntityInWorldRange returns a player in every branch
			// below, which is why its result is used there without a null check.
			if (!world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), 50, 50, 50), e -> true).isEmpty()) {
				// Helmet, chestplate, leggings and boots are checked in turn against the soul
				// armor items. Only the full set reaches the doubled rewards; a piece missing at
				// any depth falls to an else branch with base rewards. Each check re-runs the
				// nearest-player search.
				if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof LivingEntity _entGetArmor
						? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD)
						: ItemStack.EMPTY)).getItem() == RpgsoulsModItems.SOUL_ARMOR_HELMET.get()) {
					if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof LivingEntity _entGetArmor
							? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST)
							: ItemStack.EMPTY)).getItem() == RpgsoulsModItems.SOUL_ARMOR_CHESTPLATE.get()) {
						if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof LivingEntity _entGetArmor
								? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS)
								: ItemStack.EMPTY)).getItem() == RpgsoulsModItems.SOUL_ARMOR_LEGGINGS.get()) {
							if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof LivingEntity _entGetArmor
									? _entGetArmor.getItemBySlot(EquipmentSlot.FEET)
									: ItemStack.EMPTY)).getItem() == RpgsoulsModItems.SOUL_ARMOR_BOOTS.get()) {
								// The dimension comes from the dying entity's level, not the
								// player's. Full-set rewards are Nether 4, End 8 and any other
								// dimension 2.
								if (entity.level().dimension() == Level.NETHER) {
									{
										// Adds to the nearest player's soul_count and flags the
										// data so it is synced.
										RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
										_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 4;
										_vars.markSyncDirty();
									}
									// The message is sent only from the server side. The true
									// argument shows it as the overlay above the hotbar: the
									// translated soul_gain text followed by "+ 4" in aqua.
									if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
											.isClientSide())) {
										((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
												.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 4")), true);
									}
								} else {
									// The End with the full set gives 8, the largest reward in
									// this handler.
									if (entity.level().dimension() == Level.END) {
										{
											RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
											_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 8;
											_vars.markSyncDirty();
										}
										if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
												.isClientSide())) {
											((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null).displayClientMessage(
													Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 8")), true);
										}
									} else {
										{
											// Covers the Overworld and any other dimension that is
											// neither the Nether nor the End; the full set doubles
											// the base 1 to 2.
											RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
											_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 2;
											_vars.markSyncDirty();
										}
										if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
												.isClientSide())) {
											((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null).displayClientMessage(
													Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 2")), true);
										}
									}
								}
							} else {
								// Reached when boots are missing but the other three pieces are
								// worn. The base rewards here are Nether 2, End 4 and elsewhere 1,
								// half the full-set values.
								if (entity.level().dimension() == Level.NETHER) {
									{
										RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
										_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 2;
										_vars.markSyncDirty();
									}
									if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
											.isClientSide())) {
										((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
												.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 2")), true);
									}
								} else {
									// The End without boots gives 4, the same as the Nether with
									// the full set.
									if (entity.level().dimension() == Level.END) {
										{
											RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
											_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 4;
											_vars.markSyncDirty();
										}
										if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
												.isClientSide())) {
											((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null).displayClientMessage(
													Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 4")), true);
										}
									} else {
										{
											// Neither Nether nor End without the full set gives 1
											// soul, the smallest reward.
											RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
											_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 1;
											_vars.markSyncDirty();
										}
										if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
												.isClientSide())) {
											((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null).displayClientMessage(
													Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 1")), true);
										}
									}
								}
							}
						} else {
							// Reached when leggings are missing while the helmet and chestplate
							// are worn. It gives the same base rewards as the other incomplete-set
							// branches.
							if (entity.level().dimension() == Level.NETHER) {
								{
									RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
									_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 2;
									_vars.markSyncDirty();
								}
								if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
										.isClientSide())) {
									((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
											.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 2")), true);
								}
							} else {
								if (entity.level().dimension() == Level.END) {
									{
										RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
										_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 4;
										_vars.markSyncDirty();
									}
									if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
											.isClientSide())) {
										((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null).displayClientMessage(
												Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 4")), true);
									}
								} else {
									{
										RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
										_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 1;
										_vars.markSyncDirty();
									}
									if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
											.isClientSide())) {
										((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null).displayClientMessage(
												Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 1")), true);
									}
								}
							}
						}
					} else {
						// Reached when the chestplate is missing while the helmet is worn; it
						// gives base rewards again.
						if (entity.level().dimension() == Level.NETHER) {
							{
								RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
								_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 2;
								_vars.markSyncDirty();
							}
							if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level().isClientSide())) {
								((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
										.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 2")), true);
							}
						} else {
							if (entity.level().dimension() == Level.END) {
								{
									RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
									_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 4;
									_vars.markSyncDirty();
								}
								if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
										.isClientSide())) {
									((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
											.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 4")), true);
								}
							} else {
								{
									RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
									_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 1;
									_vars.markSyncDirty();
								}
								if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level()
										.isClientSide())) {
									((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
											.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 1")), true);
								}
							}
						}
					}
				} else {
					// Reached when the helmet is missing; it gives base rewards whatever else is
					// worn.
					if (entity.level().dimension() == Level.NETHER) {
						{
							RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
							_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 2;
							_vars.markSyncDirty();
						}
						if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level().isClientSide())) {
							((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
									.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 2")), true);
						}
					} else {
						if (entity.level().dimension() == Level.END) {
							{
								RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
								_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 4;
								_vars.markSyncDirty();
							}
							if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level().isClientSide())) {
								((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
										.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 4")), true);
							}
						} else {
							{
								RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
								_vars.soul_count = (findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES)).soul_count + 1;
								_vars.markSyncDirty();
							}
							if (((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player) && !findEntityInWorldRange(world, Player.class, x, y, z, 50).level().isClientSide())) {
								((findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof Player _player) ? _player : null)
										.displayClientMessage(Component.literal((Component.translatable("message.rpgsouls.soul_gain").getString() + "§b+ 1")), true);
							}
						}
					}
				}
				// Grants first_soul to the nearest player by awarding every criterion still
				// remaining. This is skipped when the advancement is already done, so later kills
				// add nothing here.
				if (findEntityInWorldRange(world, Player.class, x, y, z, 50) instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
					// The id is parsed as namespace rpgsouls and path first_soul; get returns null
					// when no advancement with that id is loaded, and the null check below guards
					// that case.
					AdvancementHolder _adv = _level.getServer().getAdvancements().get(ResourceLocation.parse("rpgsouls:first_soul"));
					if (_adv != null) {
						AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
						if (!_ap.isDone()) {
							for (String criteria : _ap.getRemainingCriteria())
								_player.getAdvancements().award(_adv, criteria);
						}
					}
				}
				{
					RpgsoulsModVariables.PlayerVariables _vars = findEntityInWorldRange(world, Player.class, x, y, z, 50).getData(RpgsoulsModVariables.PLAYER_VARIABLES);
					// Every reward sets soul_timer to 8000, replacing any earlier value rather
					// than adding to it, so two kills in a row still leave 8000.
					_vars.soul_timer = 8000;
					_vars.markSyncDirty();
				}
			}
		}
		// Runs for every non-null entity, including when no player was in range or the flag was
		// already false, so the tag never stays set after this handler.
		entity.getPersistentData().putBoolean("soul_traped", false);
	}

	// Nearest entity of the given class inside a cube of side "range" centred on the position, or null
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		Vec3 center = new Vec3(x, y, z);
		// ofSize takes full side lengths, so a range of 50 centred at x = 100 spans x 75 to 125,
		// and likewise on y and z.
		AABB box = AABB.ofSize(center, range, range, range);
		// Sorting by squared distance gives the same order as true distance without a square root.
		// The predicate accepts every entity of the class, and an empty box yields null.
		return world.getEntitiesOfClass(entityClass, box, e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(center))).findFirst().orElse(null);
	}
}
