/*
 * Gives every test class one booted game and one player, and restores a known state before each
 * test. join removes non-player entities from all three dimensions, puts the player at 0.5, 64,
 * 0.5 with fresh variables and empty slots, and ticks once. The helpers then read variables, spawn
 * and kill mobs, list drops, press buttons and capture what was drawn.
 */
package net.mcreator.rpgsouls;

import java.util.List;

import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.BeforeEach;

/** Boots the game once through the stand-in launcher and acts as its one player. */
abstract class GameTest {
	static Minecraft mc = Minecraft.getInstance();
	static MinecraftServer server;
	static ServerPlayer player;

	@BeforeEach
	void join() throws Exception {
		Main.boot();
		server = mc.getSingleplayerServer();
		player = server.getPlayerList().getPlayers().get(0);
		// Entities left by an earlier test would otherwise show up in all and drops.
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			all(server.getLevel(dimension), Entity.class).stream().filter(e -> !(e instanceof ServerPlayer)).forEach(Entity::discard);
		// Re-adds the player to the overworld, since some tests move them to the Nether or the
		// End.
		server.overworld().addFreshEntity(player);
		player.setPos(0.5, 64, 0.5);
		player.setData(RpgsoulsModVariables.PLAYER_VARIABLES, new RpgsoulsModVariables.PlayerVariables());
		// Flags the new variables for syncing; the tick at the end brings the client copy read by
		// clientVars in line.
		vars().markSyncDirty();
		for (EquipmentSlot slot : EquipmentSlot.values())
			player.setItemSlot(slot, ItemStack.EMPTY);
		// Slots 0 to 35 cover the hotbar and main inventory; armor and offhand were cleared by the
		// loop above.
		for (int slot = 0; slot < 36; slot++)
			player.getInventory().setItem(slot, ItemStack.EMPTY);
		player.getInventory().setSelectedSlot(0);
		player.removeAllEffects();
		mc.setScreen(null);
		tick();
	}

	static RpgsoulsModVariables.PlayerVariables vars() {
		return player.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
	}

	static RpgsoulsModVariables.PlayerVariables clientVars() {
		return mc.player.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
	}

	/**
	 * The 8000-tick timer keeps the souls from expiring while a test runs; SoulTickTest shows them
	 * vanishing once the timer reaches 0.
	 */
	static void souls(double souls) {
		vars().soul_count = souls;
		vars().soul_timer = 8000;
	}

	static void tick() {
		server.tickServer(() -> true);
		mc.tick();
	}

	static <T extends Entity> List<T> all(Level level, Class<T> type) {
		// A box 1e7 blocks out in every direction takes in any loaded entity.
		return level.getEntitiesOfClass(type, new AABB(-1e7, -1e7, -1e7, 1e7, 1e7, 1e7), e -> true);
	}

	static <T extends LivingEntity> T spawn(EntityType<T> type, ServerLevel level, double x) {
		T mob = type.create(level, EntitySpawnReason.COMMAND);
		mob.setPos(x, 64, 0.5);
		level.addFreshEntity(mob);
		return mob;
	}

	static void kill(LivingEntity mob) {
		// At 1 health, a single player attack is enough to kill.
		mob.setHealth(1);
		player.attack(mob);
	}

	static List<String> drops(Level level) {
		return all(level, ItemEntity.class).stream().map(e -> Main.name(e.getItem().getItem())).toList();
	}

	static Button button(String label) {
		// Fails the test through orElseThrow if no child has this label.
		return mc.screen.children().stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow();
	}

	/** Clicks where the labelled button is, as a player would: whatever visible button lies there is pressed. */
	static void click(String label) {
		Button b = button(label);
		mc.screen.mouseClicked(b.getX() + 1, b.getY() + 1, 0);
		tick();
	}

	static List<String> render() {
		GuiGraphics graphics = new GuiGraphics();
		// An open screen is drawn in place of the HUD, so the list holds one or the other.
		if (mc.screen != null)
			mc.screen.render(graphics, 0, 0, 0);
		else
			mc.gui.render(graphics);
		return graphics.drawn;
	}
}
