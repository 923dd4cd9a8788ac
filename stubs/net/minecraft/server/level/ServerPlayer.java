// Stand-in.
package net.minecraft.server.level;

import java.util.OptionalInt;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerPlayer extends Player {
	private final PlayerAdvancements advancements = new PlayerAdvancements();
	private int containerCounter;

	public ServerPlayer(ServerLevel level) { super(level); }

	public PlayerAdvancements getAdvancements() { return advancements; }

	public void tick() {
		tickEffects();
		for (int slot = 0; slot < getInventory().getContainerSize(); slot++) {
			ItemStack stack = getInventory().getItem(slot);
			if (!stack.isEmpty())
				stack.getItem().inventoryTick(stack, (ServerLevel) level(), this, slot == getInventory().getSelectedSlot() ? EquipmentSlot.MAINHAND : null);
		}
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	@Override
	public void displayClientMessage(Component message, boolean overlay) {
		// Chat messages are dropped, and only overlay messages are shown.
		if (overlay)
			Minecraft.getInstance().gui.setOverlayMessage(message, false);
	}

	public OptionalInt openMenu(MenuProvider provider, BlockPos pos) {
		// The counter never wraps, unlike Minecraft, which cycles ids from 1 to 100.
		int id = ++containerCounter;
		containerMenu = provider.createMenu(id, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(pos);
		// Opens the screen directly, with no packet.
		MenuScreens.create(containerMenu.getType(), Minecraft.getInstance(), id, provider.getDisplayName(), extraData);
		return OptionalInt.of(id);
	}
}
