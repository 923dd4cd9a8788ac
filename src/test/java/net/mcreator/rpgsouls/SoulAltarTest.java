/*
 * Drives the soul altar as a player would, placing and using it, reading its screen and pressing
 * its buttons. It then checks the soul count, bank, timers and unlock flag on both the server and
 * the client.
 */
package net.mcreator.rpgsouls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.rpgsouls.client.gui.AltarGUIScreen;
import net.mcreator.rpgsouls.init.RpgsoulsModBlocks;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SoulAltarTest extends GameTest {
	/**
	 * The hover text of the "?" button, which must vanish once income is unlocked.
	 */
	static final String TOOLTIP = "tooltip The altar passively generates 10% of the banked souls every day (from 10 souls)";

	static void useAltar() {
		BlockPos pos = new BlockPos(3, 64, 3);
		server.overworld().setBlock(pos, RpgsoulsModBlocks.SOUL_ALTAR.get().defaultBlockState(), 3);
		// Uses the block at 3, 64, 3 with an empty hand on the server; the tick that follows lets
		// the client open the altar screen.
		server.overworld().getBlockState(pos).useWithoutItem(server.overworld(), player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false));
		tick();
	}

	static List<String> renderWithMouseOnQuestionMark() {
		Button questionMark = button("?");
		GuiGraphics graphics = new GuiGraphics();
		// Places the mouse a few pixels inside the "?" button so its tooltip is drawn.
		mc.screen.render(graphics, questionMark.getX() + 4, questionMark.getY() + 3, 0);
		return graphics.drawn;
	}

	@Test
	void theAltarBanksSoulsAndUnlocksIncome() {
		souls(25);
		useAltar();
		assertInstanceOf(AltarGUIScreen.class, mc.screen);
		assertTrue(renderWithMouseOnQuestionMark().containsAll(List.of("Души в алтаре: 0.0", "Души: 25.0", TOOLTIP)));
		click("Вложить 10");
		// 25 less 10 leaves 15 in hand and 10 banked.
		assertEquals(List.of(15.0, 10.0), List.of(vars().soul_count, vars().soul_bank));
		assertEquals(List.of(15.0, 10.0), List.of(clientVars().soul_count, clientVars().soul_bank));
		vars().soul_timer = 5;
		click("Забрать 10");
		// The timer, set to 5, must read 7999 after the withdraw click and its tick.
		assertEquals(List.of(25.0, 0.0, 7999.0), List.of(vars().soul_count, vars().soul_bank, vars().soul_timer));
		click("Пассивный доход");
		assertTrue(vars().altar_invest_unlocked && clientVars().altar_invest_unlocked);
		tick();
		assertTrue(button("Max level").visible);
		assertFalse(button("Пассивный доход").visible);
		assertFalse(renderWithMouseOnQuestionMark().contains(TOOLTIP));
	}

	@Test
	void tooFewSoulsNeitherDepositNorWithdraw() {
		// 9 souls in hand and 9 banked are each below the 10 that either button needs, so both
		// clicks change nothing.
		souls(9);
		vars().soul_bank = 9;
		useAltar();
		click("Вложить 10");
		click("Забрать 10");
		assertEquals(List.of(9.0, 9.0), List.of(vars().soul_count, vars().soul_bank));
	}

	@Test
	void theBankGrowsByATenthEachDayOnceUnlocked() {
		vars().altar_invest_unlocked = true;
		vars().soul_bank = 25;
		for (int t = 0; t < 24000; t++)
			tick();
		// 25 plus a tenth is 27.5; after 24000 ticks the test expects 28.
		assertEquals(28, vars().soul_bank);
		assertEquals(28, clientVars().soul_bank);
	}

	@Test
	void noInterestWhileLockedOrUnderTenSouls() {
		vars().soul_bank = 25;
		// One tick short of a day, so the next tick would pay interest if allowed.
		vars().bank_timer = 23999;
		tick();
		vars().altar_invest_unlocked = true;
		vars().soul_bank = 9;
		vars().bank_timer = 23999;
		tick();
		assertEquals(List.of(9.0, 0.0), List.of(vars().soul_bank, vars().bank_timer));
	}
}
