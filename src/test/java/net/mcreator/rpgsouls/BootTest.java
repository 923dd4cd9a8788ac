/*
 * Checks after a boot that every part of the mod is in place: registry entries, network payloads,
 * menu screens, renderers, the key mapping, creative tab contents, the wandering trader trade,
 * armor textures, the summoned mob and the lore text. Each test runs in the shared world that
 * GameTest resets, so values such as souls and inventory slots are set inside the test that needs
 * them.
 */
package net.mcreator.rpgsouls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.rpgsouls.init.RpgsoulsModEntities;
import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.mcreator.rpgsouls.init.RpgsoulsModMenus;
import net.mcreator.rpgsouls.procedures.ReturnLoreTextProcedure;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

class BootTest extends GameTest {
	/**
	 * Lists the paths of the rpgsouls ids recorded for one registry, joined by spaces. Other
	 * namespaces are dropped, and the order is the map's iteration order, which the exact strings
	 * below depend on.
	 */
	static String registered(Object registry) {
		return RegisterEvent.REGISTERED.get(registry).keySet().stream().filter(id -> id.namespace().equals("rpgsouls")).map(ResourceLocation::path).collect(Collectors.joining(" "));
	}

	@Test
	void theHostLoadsEveryPartOfTheMod() {
		// Thirteen items, ending with soul_altar, the block's item form.
		assertEquals("soul_sword soul_tool soul_armor_helmet soul_armor_chestplate soul_armor_leggings soul_armor_boots lostfragment abyss_fragment blood_fragment void_fragment soul_smithing_template dusha soul_altar", registered(Registries.ITEM));
		assertEquals("soul_altar", registered(Registries.BLOCK));
		assertEquals("weather_taimed", registered(Registries.ENTITY_TYPE));
		assertEquals("soul_upgrade_menu soul_upgrade_menu_2 altar_gui", registered(Registries.MENU));
		// Compared as sets, so payload order does not matter.
		assertEquals(Set.of("player_variables_sync", "key_soul_menu", "altar_gui_buttons", "soul_upgrade_menu_buttons"), PayloadRegistrar.PAYLOADS.keySet().stream().map(type -> type.id().path()).collect(Collectors.toSet()));
		// The screen map must hold exactly the three mod menus.
		assertEquals(Set.of(RpgsoulsModMenus.SOUL_UPGRADE_MENU.get(), RpgsoulsModMenus.SOUL_UPGRADE_MENU_2.get(), RpgsoulsModMenus.ALTAR_GUI.get()), MenuScreens.SCREENS.keySet());
		assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.containsKey(RpgsoulsModEntities.WEATHER_TAIMED.get()));
		assertEquals(4, IClientItemExtensions.EXTENSIONS.size());
		// The key is found by its translation name, not by its binding.
		assertTrue(KeyMapping.ALL.stream().anyMatch(key -> key.getName().equals("key.rpgsouls.soul_menu")));
		// Three souls with a running timer should show on the HUD after one tick as the whole
		// number 3.
		souls(3);
		tick();
		assertEquals(List.of("Души: 3"), render());
	}

	@Test
	void creativeTabsHoldTheModItems() {
		Map<Object, String> tabs = BuildCreativeModeTabContentsEvent.CONTENTS.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue().stream().map(Main::name).collect(Collectors.joining(" "))));
		assertEquals("rpgsouls:soul_sword rpgsouls:soul_armor_helmet rpgsouls:soul_armor_chestplate rpgsouls:soul_armor_leggings rpgsouls:soul_armor_boots", tabs.get(CreativeModeTabs.COMBAT));
		assertEquals("rpgsouls:soul_tool", tabs.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
		assertEquals("rpgsouls:lostfragment rpgsouls:abyss_fragment rpgsouls:blood_fragment rpgsouls:void_fragment rpgsouls:soul_smithing_template", tabs.get(CreativeModeTabs.INGREDIENTS));
		assertEquals("rpgsouls:soul_altar", tabs.get(CreativeModeTabs.FUNCTIONAL_BLOCKS));
	}

	@Test
	void wanderingTraderSellsALostFragmentForANetherStar() {
		// The first generic wandering trader trade, fetched with a null entity and random source.
		MerchantOffer offer = Main.wandererTrades.getGenericTrades().get(0).getOffer(null, null);
		assertEquals("1 minecraft:nether_star -> 1 rpgsouls:lostfragment", offer.getCostA().getCount() + " " + Main.name(offer.getCostA().getItem()) + " -> " + offer.getResult().getCount() + " " + Main.name(offer.getResult().getItem()));
	}

	@Test
	void soulArmorWearsItsTextures() {
		// Leggings use the second armor layer file; the other three pieces use the first.
		Map<DeferredItem<?>, String> layers = Map.of(RpgsoulsModItems.SOUL_ARMOR_HELMET, "1", RpgsoulsModItems.SOUL_ARMOR_CHESTPLATE, "1", RpgsoulsModItems.SOUL_ARMOR_LEGGINGS, "2", RpgsoulsModItems.SOUL_ARMOR_BOOTS, "1");
		layers.forEach((item, layer) -> {
			ResourceLocation texture = IClientItemExtensions.of(item.get()).getArmorTexture(new ItemStack(item), EquipmentClientInfo.LayerType.HUMANOID, null, null);
			assertEquals("textures/models/armor/armor_layer_" + layer + ".png", texture.path());
			// The texture must also exist under the mod's assets on the classpath.
			assertNotNull(getClass().getResource("/assets/rpgsouls/" + texture.path()));
		});
	}

	@Test
	void weatherTaimedIsSummonedAndDrawnAsAWitherSkeleton() {
		// Spawned at x 2, near the player at 0.5, in the overworld that join emptied of other
		// entities.
		WitherSkeleton summoned = spawn(RpgsoulsModEntities.WEATHER_TAIMED.get(), server.overworld(), 2);
		// all finds it as a WitherSkeleton, so the mod entity must be one, and it must be the only
		// one.
		assertEquals(List.of(summoned), all(server.overworld(), WitherSkeleton.class));
		assertEquals(20, summoned.getHealth());
		// The renderer registered for it must produce a WitherSkeletonRenderer.
		assertInstanceOf(WitherSkeletonRenderer.class, EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(RpgsoulsModEntities.WEATHER_TAIMED.get()).create(new EntityRendererProvider.Context()));
	}

	@Test
	void loreTellsOfWhatThePlayerCarries() {
		// Slot 5 is in the hotbar but not selected; with the sword there, the lore should start
		// with entry 1, include entry 3 and leave out entry 2.
		player.getInventory().setItem(5, new ItemStack(RpgsoulsModItems.SOUL_SWORD.get()));
		String lore = ReturnLoreTextProcedure.execute(player);
		assertTrue(lore.startsWith("Запись 1") && lore.contains("Запись 3") && !lore.contains("Запись 2"));
	}
}
