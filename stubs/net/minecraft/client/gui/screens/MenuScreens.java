// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
	public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void create(MenuType<?> type, Minecraft minecraft, int windowId, Component title, RegistryFriendlyByteBuf extraData) {
		AbstractContainerMenu menu = type.create(windowId, minecraft.player.getInventory(), extraData);
		minecraft.player.containerMenu = menu;
		// An unregistered menu type throws here, whereas Minecraft logs a warning and opens no
		// screen.
		minecraft.setScreen(((ScreenConstructor) SCREENS.get(type)).create(menu, minecraft.player.getInventory(), title));
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
