/*
 * Keeps per-player soul data as a saved attachment and mirrors it to the owning client, along with
 * one world-wide flag kept in the overworld's saved data. Server code changes a PlayerVariables
 * object in place and calls markSyncDirty. At the end of that player's next tick, the handler
 * clears the flag and sends the whole object in a PlayerVariablesSyncMessage, and the client
 * handler then replaces the client's copy. Logging in also sends a full copy. The sync payload is
 * registered during common setup.
 */
package net.mcreator.rpgsouls.network;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;
import net.mcreator.rpgsouls.RpgsoulsMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class RpgsoulsModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, RpgsoulsMod.MODID);
	/**
	 * getData creates a fresh PlayerVariables the first time it is read. Because the type is
	 * serializable, the values are saved with the player through serialize and deserialize.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		RpgsoulsMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// Sends the stored values at once, so the client does not keep its default zeros until the
		// first change.
		if (event.getEntity() instanceof ServerPlayer player)
			player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
	}

	@SubscribeEvent
	public static void onPlayerTickSyncPlayerVariables(PlayerTickEvent.Post event) {
		// Sends at most once per tick per player, however often markSyncDirty was called; the flag
		// is cleared before sending.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
			player.getData(PLAYER_VARIABLES).syncPlayerVariables(player);
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * The codec maps the whole saved data to one bare boolean, WitherFirstKillDrop, under
		 * rpgsouls_mapvars. Adding a field means replacing both xmap functions. The final null
		 * means no data fixer type.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("rpgsouls_mapvars", MapVariables::new, Codec.BOOL.xmap(value -> {
			MapVariables instance = new MapVariables();
			instance.WitherFirstKillDrop = value;
			return instance;
		}, (MapVariables instance) -> instance.WitherFirstKillDrop), null);
		/**
		 * Returned for any level that is not a ServerLevelAccessor; it is a separate object from
		 * the server's saved copy.
		 */
		static MapVariables clientSide = new MapVariables();
		public boolean WitherFirstKillDrop = false;

		/**
		 * Unlike PlayerVariables, this only marks the data to be saved; nothing here sends it to
		 * clients.
		 */
		public void markSyncDirty() {
			this.setDirty();
		}

		/**
		 * Server lookups always use the overworld's storage, whatever dimension world belongs to,
		 * so all dimensions share one copy. computeIfAbsent creates and stores the data on first
		 * use.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAccessor) {
				return serverLevelAccessor.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(MapVariables.TYPE);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Fields are public and changed directly. Each change must be followed by markSyncDirty, or
	 * the client keeps stale values until something else marks the data dirty or the player logs
	 * in again.
	 */
	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * Package-private so the tick handler can read and clear it; it is neither saved nor sent.
		 */
		boolean _syncDirty = false;
		public double soul_count = 0;
		public double soul_bank = 0;
		public double bank_timer = 0;
		public double soul_timer = 0;
		public double wither_cooldown = 0;
		public double lifesteal_lvl = 0;
		public double dash_lvl = 0;
		public double regen_lvl = 0;
		public boolean wither_summon = false;
		public boolean altar_invest_unlocked = false;

		@Override
		public void serialize(ValueOutput output) {
			output.putDouble("soul_count", soul_count);
			output.putDouble("soul_bank", soul_bank);
			output.putDouble("bank_timer", bank_timer);
			output.putDouble("soul_timer", soul_timer);
			output.putDouble("wither_cooldown", wither_cooldown);
			output.putDouble("lifesteal_lvl", lifesteal_lvl);
			output.putDouble("dash_lvl", dash_lvl);
			output.putDouble("regen_lvl", regen_lvl);
			output.putBoolean("wither_summon", wither_summon);
			output.putBoolean("altar_invest_unlocked", altar_invest_unlocked);
		}

		@Override
		public void deserialize(ValueInput input) {
			// A key missing from the saved data reads as 0 or false.
			soul_count = input.getDoubleOr("soul_count", 0);
			soul_bank = input.getDoubleOr("soul_bank", 0);
			bank_timer = input.getDoubleOr("bank_timer", 0);
			soul_timer = input.getDoubleOr("soul_timer", 0);
			wither_cooldown = input.getDoubleOr("wither_cooldown", 0);
			lifesteal_lvl = input.getDoubleOr("lifesteal_lvl", 0);
			dash_lvl = input.getDoubleOr("dash_lvl", 0);
			regen_lvl = input.getDoubleOr("regen_lvl", 0);
			wither_summon = input.getBooleanOr("wither_summon", false);
			altar_invest_unlocked = input.getBooleanOr("altar_invest_unlocked", false);
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * Sends the whole object, not just the changed fields; entities that are not server
		 * players are ignored.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(RpgsoulsMod.MODID, "player_variables_sync"));
		/**
		 * The writer and the reader must use the same order and types: eight doubles, then two
		 * booleans.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			buffer.writeDouble(message.data.soul_count);
			buffer.writeDouble(message.data.soul_bank);
			buffer.writeDouble(message.data.bank_timer);
			buffer.writeDouble(message.data.soul_timer);
			buffer.writeDouble(message.data.wither_cooldown);
			buffer.writeDouble(message.data.lifesteal_lvl);
			buffer.writeDouble(message.data.dash_lvl);
			buffer.writeDouble(message.data.regen_lvl);
			buffer.writeBoolean(message.data.wither_summon);
			buffer.writeBoolean(message.data.altar_invest_unlocked);
		}, (RegistryFriendlyByteBuf buffer) -> {
			// The reader builds a new object, so the client copy starts with _syncDirty false.
			PlayerVariables data = new PlayerVariables();
			data.soul_count = buffer.readDouble();
			data.soul_bank = buffer.readDouble();
			data.bank_timer = buffer.readDouble();
			data.soul_timer = buffer.readDouble();
			data.wither_cooldown = buffer.readDouble();
			data.lifesteal_lvl = buffer.readDouble();
			data.dash_lvl = buffer.readDouble();
			data.regen_lvl = buffer.readDouble();
			data.wither_summon = buffer.readBoolean();
			data.altar_invest_unlocked = buffer.readBoolean();
			return new PlayerVariablesSyncMessage(data);
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Only server-to-client packets are applied. setData swaps in the received object on
			// the client thread, and a failure disconnects the client with the exception's
			// message.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data)).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}
