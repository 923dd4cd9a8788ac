/*
 * Carries button presses from the soul upgrade menu to the server and runs the upgrade procedure
 * chosen by the button id. The client builds the record with the button id and a block position,
 * and STREAM_CODEC writes those four ints. On the server, handleData queues handleButtonAction on
 * the main thread, which first checks that the position's chunk is loaded and then dispatches.
 * registerMessage links the type, codec and handler during common setup.
 */
package net.mcreator.rpgsouls.network;

import net.mcreator.rpgsouls.RpgsoulsMod;
import net.mcreator.rpgsouls.procedures.ButtonUpgradeWitherProcedure;
import net.mcreator.rpgsouls.procedures.DashButtonProcedure;
import net.mcreator.rpgsouls.procedures.LifeStealButtonProcedure;
import net.mcreator.rpgsouls.procedures.NextPageGUIProcedure;
import net.mcreator.rpgsouls.procedures.RegenButtonProcedure;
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
public record SoulUpgradeMenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Both sides match incoming payloads to this record through this id.
	 */
	public static final CustomPacketPayload.Type<SoulUpgradeMenuButtonMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("rpgsouls", "soul_upgrade_menu_buttons"));
	/**
	 * The four ints are written in a fixed order. The decoder's constructor arguments are
	 * evaluated left to right, so they are read back in that same order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SoulUpgradeMenuButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, SoulUpgradeMenuButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			},
			(RegistryFriendlyByteBuf buffer) -> new SoulUpgradeMenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
	@Override
	public CustomPacketPayload.Type<SoulUpgradeMenuButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Packets arriving in the clientbound direction are ignored. If the queued work throws, the
	 * sending connection is closed with the exception message.
	 */
	public static void handleData(final SoulUpgradeMenuButtonMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Block coordinates are turned into chunk coordinates with an arithmetic shift by four, so x =
	 * 33 gives chunk 2 and x = -1 gives chunk -1.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The checks are independent ifs, but each id matches at most one branch. Ids 2, 6, 10 and
		// any value above 13 run nothing.
		if (buttonID == 0) {

			ButtonUpgradeWitherProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {

			NextPageGUIProcedure.execute(world, x, y, z, entity);
		}
		// Ids 3, 4 and 5 all run the same life steal procedure with only the player.
		if (buttonID == 3) {

			LifeStealButtonProcedure.execute(entity);
		}
		if (buttonID == 4) {

			LifeStealButtonProcedure.execute(entity);
		}
		if (buttonID == 5) {

			LifeStealButtonProcedure.execute(entity);
		}
		// Ids 7 to 9 buy dash levels, and ids 11 to 13 buy regeneration.
		if (buttonID == 7) {

			DashButtonProcedure.execute(entity);
		}
		if (buttonID == 8) {

			DashButtonProcedure.execute(entity);
		}
		if (buttonID == 9) {

			DashButtonProcedure.execute(entity);
		}
		if (buttonID == 11) {

			RegenButtonProcedure.execute(entity);
		}
		if (buttonID == 12) {

			RegenButtonProcedure.execute(entity);
		}
		if (buttonID == 13) {

			RegenButtonProcedure.execute(entity);
		}
	}

	/**
	 * This runs at common setup, so the handler is registered before any menu packet can arrive.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpgsoulsMod.addNetworkMessage(SoulUpgradeMenuButtonMessage.TYPE, SoulUpgradeMenuButtonMessage.STREAM_CODEC, SoulUpgradeMenuButtonMessage::handleData);
	}
}
