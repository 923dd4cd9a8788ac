/*
 * Carries a press of an altar screen button, with its button id and a block position, from the
 * client to the server and applies it to the sender's player variables. The codec writes and reads
 * the four ints in the same order. handleData queues the work on the main thread and ignores
 * packets travelling the other way, and registerMessage registers the payload during common setup.
 * Button 0 moves 10 souls from soul_count into soul_bank. Button 1 moves 10 back and sets
 * soul_timer to 8000. Button 3 sets altar_invest_unlocked, and any other id changes nothing.
 */
package net.mcreator.rpgsouls.network;

import net.mcreator.rpgsouls.RpgsoulsMod;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record AltarGUIButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<AltarGUIButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("rpgsouls", "altar_gui_buttons"));
	/**
	 * The writer and the reader must list the fields in the same order: buttonID, x, y, z. Adding
	 * a field means changing both.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, AltarGUIButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, AltarGUIButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new AltarGUIButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<AltarGUIButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final AltarGUIButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Decoding happens off the main thread; enqueueWork moves the change onto the server
			// thread. Any exception thrown there disconnects the player, using the exception's
			// message.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// Example: soul_count 25 and soul_bank 0 become 15 and 10; with soul_count 9 nothing
		// changes. markSyncDirty makes the next player tick send the new values to the client.
		if (buttonID == 0 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count >= 10) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count - 10;
				_vars.soul_bank = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_bank + 10;
				_vars.markSyncDirty();
			}
		}
		if (buttonID == 1 && entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_bank >= 10) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.soul_bank = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_bank - 10;
				_vars.soul_count = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES).soul_count + 10;
				// A withdrawal also resets soul_timer to 8000, whatever it held before.
				_vars.soul_timer = 8000;
				_vars.markSyncDirty();
			}
		}
		if (buttonID == 3) {
			{
				RpgsoulsModVariables.PlayerVariables _vars = entity.getData(RpgsoulsModVariables.PLAYER_VARIABLES);
				_vars.altar_invest_unlocked = true;
				_vars.markSyncDirty();
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpgsoulsMod.addNetworkMessage(AltarGUIButtonMessage.TYPE, AltarGUIButtonMessage.STREAM_CODEC, AltarGUIButtonMessage::handleData);
	}
}
