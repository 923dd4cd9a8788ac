/*
 * Checks the soul upgrade menu through the client. K opens it, labelled buttons buy levels on the
 * server, and each upgrade chain hides bought levels and ends in a max-level button. A purchase
 * message aimed at an unloaded chunk does nothing, and the arrow opens page two.
 */
package net.mcreator.rpgsouls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.ToDoubleFunction;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.rpgsouls.client.gui.SoulUpgradeMenu2Screen;
import net.mcreator.rpgsouls.client.gui.SoulUpgradeMenuScreen;
import net.mcreator.rpgsouls.network.RpgsoulsModVariables.PlayerVariables;
import net.mcreator.rpgsouls.network.SoulUpgradeMenuButtonMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.junit.jupiter.api.Test;

class SoulMenuTest extends GameTest {
	static void pressK() {
		// Pressing and releasing K before the tick registers one click of the key.
		KeyMapping.set(InputConstants.getKey(InputConstants.KEY_K, 0), true);
		KeyMapping.set(InputConstants.getKey(InputConstants.KEY_K, 0), false);
		tick();
	}

	@Test
	void theKeyOpensTheMenuWhereAnUpgradeIsBought() {
		souls(30);
		pressK();
		assertInstanceOf(SoulUpgradeMenuScreen.class, mc.screen);
		click("Кража жизни 1 уровня 25 душ");
		// 30 souls less the price of 25 leaves 5, with lifesteal at level 1.
		assertEquals(List.of(1.0, 5.0), List.of(vars().lifesteal_lvl, vars().soul_count));
		assertEquals(List.of(1.0, 5.0), List.of(clientVars().lifesteal_lvl, clientVars().soul_count));
		tick();
		// After a tick, the level 1 button is hidden and the level 2 button shows.
		assertFalse(button("Кража жизни 1 уровня 25 душ").visible);
		assertTrue(button("Кража жизни 2 ур. 50 душ").visible);
		assertTrue(render().contains("Души: 5"));
	}

	@Test
	void eachChainRisesToMaxLevelAndOnlyWithEnoughSouls() {
		pressK();
		List<List<String>> chains = List.of(List.of("Призыв скелетов 100 душ"), List.of("Кража жизни 1 уровня 25 душ", "Кража жизни 2 ур. 50 душ", "Кража жизни 3 ур. 100 душ"),
				List.of("Рывок душ 1 ур. 15 душ", "Рывок душ 2 ур. 30 душ", "Рывок душ 3 ур. 60 душ"), List.of("Регенерация 1 ур. 20 душ", "Регенерация 2 ур. 40 душ", "Регенерация 3 ур. 80 душ"));
		List<List<Integer>> prices = List.of(List.of(100), List.of(25, 50, 100), List.of(15, 30, 60), List.of(20, 40, 80));
		// The first chain's upgrade is a flag, read as level 0 or 1.
		List<ToDoubleFunction<PlayerVariables>> levels = List.of(v -> v.wither_summon ? 1 : 0, v -> v.lifesteal_lvl, v -> v.dash_lvl, v -> v.regen_lvl);
		for (int chain = 0; chain < 4; chain++) {
			for (int level = 0; level < prices.get(chain).size(); level++) {
				String label = chains.get(chain).get(level);
				// One soul short of the price: the click must change neither the level nor the
				// count.
				souls(prices.get(chain).get(level) - 1);
				tick();
				click(label);
				assertEquals(level, levels.get(chain).applyAsDouble(vars()), label);
				assertEquals(prices.get(chain).get(level) - 1, vars().soul_count);
				// The exact price buys the level and leaves 0 souls.
				souls(prices.get(chain).get(level));
				tick();
				click(label);
				assertEquals(level + 1, levels.get(chain).applyAsDouble(vars()), label);
				assertEquals(0, vars().soul_count);
			}
		}
		tick();
		// Every chain now ends in its own visible max-level button, four in all.
		assertEquals(4, mc.screen.children().stream().filter(b -> b.visible && b.getMessage().getString().equals("Максимальный уровень")).count());
	}

	@Test
	void aButtonForAnUnloadedChunkBuysNothing() {
		souls(100);
		// Button 3 with a position at 100000, 64, 100000 buys nothing; the same button at 0, 64, 0
		// buys lifesteal level 1.
		ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(3, 100000, 64, 100000));
		assertEquals(0, vars().lifesteal_lvl);
		ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(3, 0, 64, 0));
		assertEquals(1, vars().lifesteal_lvl);
	}

	@Test
	void theArrowOpensPageTwo() {
		souls(7);
		pressK();
		click(">>");
		assertInstanceOf(SoulUpgradeMenu2Screen.class, mc.screen);
		// The page draws its background texture and then the soul label.
		assertEquals(List.of("texture rpgsouls:textures/screens/soul_upgrade_menu_2.png", "Души: 7"), render());
	}
}
