/*
 * An empty packet sent to the server when the soul menu key is pressed; the server then opens
 * SoulUpgradeMenuMenu for the sender. The unit codec writes no bytes and always decodes to the
 * same instance, so the payload type alone carries the request. handleData opens the menu on the
 * main thread, disconnects the player if that throws, and drops packets that arrive client-bound.
 * registerMessage registers the payload during common setup.
 */
package net.mcreator.rpgsouls.network;

import io.netty.buffer.Unpooled;
import net.mcreator.rpgsouls.RpgsoulsMod;
import net.mcreator.rpgsouls.world.inventory.SoulUpgradeMenuMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record SoulMenuMessage() implements CustomPacketPayload {
	public static final CustomPacketPayload.Type<SoulMenuMessage> TYPE = new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(RpgsoulsMod.MODID, "key_soul_menu"));
	public static final StreamCodec<RegistryFriendlyByteBuf, SoulMenuMessage> STREAM_CODEC = StreamCodec.unit(new SoulMenuMessage());

	@Override
	public CustomPacketPayload.Type<SoulMenuMessage> type() {
		return TYPE;
	}

	public static void handleData(final SoulMenuMessage message, final IPayloadContext context) {
		if (context.flow() == PacketFlow.SERVERBOUND) {
			context.enqueueWork(() -> {
				if (context.player() instanceof ServerPlayer _ent) {
					// The player's own block position anchors the menu. It is written into the
					// server menu's buffer and also passed to openMenu, which sends it to the
					// client as extra data for the client-side menu constructor.
					BlockPos _bpos = _ent.blockPosition();
					_ent.openMenu(new MenuProvider() {
						@Override
						public Component getDisplayName() {
							// A fixed, untranslated title.
							return Component.literal("SoulUpgradeMenu");
						}

						@Override
						public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
							return new SoulUpgradeMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
						}
					}, _bpos);
				}
			}).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		RpgsoulsMod.addNetworkMessage(SoulMenuMessage.TYPE, SoulMenuMessage.STREAM_CODEC, SoulMenuMessage::handleData);
	}
}
