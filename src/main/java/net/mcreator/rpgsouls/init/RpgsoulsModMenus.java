/*
 * Registers the three container menu types soul_upgrade_menu, soul_upgrade_menu_2 and altar_gui.
 * IMenuTypeExtension.create makes each type call its menu's constructor with the window id, the
 * player inventory and the extra buffer the server sent when it opened the menu. This lets the
 * client rebuild the menu from data such as a block position.
 */
package net.mcreator.rpgsouls.init;

import net.mcreator.rpgsouls.RpgsoulsMod;
import net.mcreator.rpgsouls.world.inventory.AltarGUIMenu;
import net.mcreator.rpgsouls.world.inventory.SoulUpgradeMenu2Menu;
import net.mcreator.rpgsouls.world.inventory.SoulUpgradeMenuMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgsoulsModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, RpgsoulsMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<SoulUpgradeMenuMenu>> SOUL_UPGRADE_MENU = REGISTRY.register("soul_upgrade_menu", () -> IMenuTypeExtension.create(SoulUpgradeMenuMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SoulUpgradeMenu2Menu>> SOUL_UPGRADE_MENU_2 = REGISTRY.register("soul_upgrade_menu_2", () -> IMenuTypeExtension.create(SoulUpgradeMenu2Menu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AltarGUIMenu>> ALTAR_GUI = REGISTRY.register("altar_gui", () -> IMenuTypeExtension.create(AltarGUIMenu::new));
}
