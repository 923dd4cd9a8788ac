/*
 * On the client only, pairs each of the three mod menu types with the constructor of the screen
 * that opens for it, and declares a small callback interface for screens.
 */
package net.mcreator.rpgsouls.init;

import net.mcreator.rpgsouls.client.gui.AltarGUIScreen;
import net.mcreator.rpgsouls.client.gui.SoulUpgradeMenu2Screen;
import net.mcreator.rpgsouls.client.gui.SoulUpgradeMenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RpgsoulsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(RpgsoulsModMenus.SOUL_UPGRADE_MENU.get(), SoulUpgradeMenuScreen::new);
		event.register(RpgsoulsModMenus.SOUL_UPGRADE_MENU_2.get(), SoulUpgradeMenu2Screen::new);
		event.register(RpgsoulsModMenus.ALTAR_GUI.get(), AltarGUIScreen::new);
	}

	/**
	 * Single-method contract taking an int element type, a name and an untyped state object.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
