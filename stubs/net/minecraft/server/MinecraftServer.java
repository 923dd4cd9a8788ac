// Stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

/**
 * Three fixed levels; tickServer only ticks players, ignoring hasTimeLeft, whereas Minecraft's
 * also ticks every level.
 */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer() {
		for (ResourceKey<Level> dimension : List.of(Level.OVERWORLD, Level.NETHER, Level.END))
			levels.put(dimension, new ServerLevel(this, dimension));
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }

	public ServerLevel overworld() { return getLevel(Level.OVERWORLD); }

	public ServerAdvancementManager getAdvancements() { return advancements; }

	public PlayerList getPlayerList() { return playerList; }

	public void tickServer(BooleanSupplier hasTimeLeft) {
		for (ServerPlayer player : playerList.getPlayers())
			player.tick();
	}
}
