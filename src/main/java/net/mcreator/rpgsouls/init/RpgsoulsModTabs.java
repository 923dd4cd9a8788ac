/*
 * Places mod items into vanilla creative tabs. The handler runs once for each tab being built and
 * compares its key to choose a fixed list of items for the combat, tools, ingredients or
 * functional blocks tab. Items appear in the order they are accepted.
 */
package net.mcreator.rpgsouls.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class RpgsoulsModTabs {
	/**
	 * Deferred register for creative tabs under the rpgsouls namespace; this class adds no entries
	 * to it.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "rpgsouls");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Identity comparison works because ResourceKey instances are interned; a tab that matches
		// none of the four branches gets no items.
		if (tabData.getTabKey() == CreativeModeTabs.COMBAT) {
			tabData.accept(RpgsoulsModItems.SOUL_SWORD.get());
			tabData.accept(RpgsoulsModItems.SOUL_ARMOR_HELMET.get());
			tabData.accept(RpgsoulsModItems.SOUL_ARMOR_CHESTPLATE.get());
			tabData.accept(RpgsoulsModItems.SOUL_ARMOR_LEGGINGS.get());
			tabData.accept(RpgsoulsModItems.SOUL_ARMOR_BOOTS.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(RpgsoulsModItems.SOUL_TOOL.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(RpgsoulsModItems.LOSTFRAGMENT.get());
			tabData.accept(RpgsoulsModItems.ABYSS_FRAGMENT.get());
			tabData.accept(RpgsoulsModItems.BLOOD_FRAGMENT.get());
			tabData.accept(RpgsoulsModItems.VOID_FRAGMENT.get());
			tabData.accept(RpgsoulsModItems.SOUL_SMITHING_TEMPLATE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			// The altar is added through its block, so the tab receives the block's registered
			// item form.
			tabData.accept(RpgsoulsModBlocks.SOUL_ALTAR.get().asItem());
		}
	}
}
