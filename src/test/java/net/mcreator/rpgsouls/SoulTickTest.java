/*
 * Checks what the per-tick logic does with souls, cooldowns, buffs, passive regeneration, the soul
 * tool's haste and the HUD line, by setting values and counting ticks.
 */
package net.mcreator.rpgsouls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SoulTickTest extends GameTest {
	@Test
	void soulsVanishWhenTheTimerRunsOutAndCooldownsCountDown() {
		souls(50);
		vars().soul_timer = 2;
		vars().wither_cooldown = 2;
		player.getPersistentData().putDouble("dash_cd", 2);
		tick();
		tick();
		// After two ticks the timer and cooldowns reach 0 but the 50 souls remain. The souls go on
		// the third tick, and the cooldowns stay at 0 rather than going negative.
		assertEquals(List.of(50.0, 0.0, 0.0, 0.0), List.of(vars().soul_count, vars().soul_timer, vars().wither_cooldown, player.getPersistentData().getDoubleOr("dash_cd", -1)));
		tick();
		assertEquals(List.of(0.0, 0.0, 0.0, 0.0), List.of(vars().soul_count, vars().soul_timer, vars().wither_cooldown, player.getPersistentData().getDoubleOr("dash_cd", -1)));
		tick();
		assertEquals(0, clientVars().soul_count);
	}

	@Test
	void buffsComeAtEveryTwentySouls() {
		List<MobEffect> buffs = List.of(MobEffects.REGENERATION, MobEffects.NIGHT_VISION, MobEffects.RESISTANCE, MobEffects.LUCK, MobEffects.INVISIBILITY);
		for (int i = 0; i < buffs.size(); i++) {
			// Each buff starts at a multiple of 20: 19 souls give none, 20 give regeneration, and
			// so on up to 100 for invisibility.
			souls(20 * i + 19);
			tick();
			assertNull(player.getEffect(buffs.get(i)), "below " + (20 * i + 20));
			souls(20 * i + 20);
			tick();
			// Amplifier 1 for the first four buffs, 4 for invisibility.
			assertEquals(i == 4 ? 4 : 1, player.getEffect(buffs.get(i)).getAmplifier());
		}
		player.setHealth(10);
		for (int t = 0; t < 50; t++)
			tick();
		assertTrue(player.getHealth() > 10, "the regeneration heals");
	}

	@Test
	void passiveRegenerationHealsByLevelEveryHundredTicks() {
		for (int level = 0; level <= 3; level++) {
			vars().regen_lvl = level;
			player.setHealth(10);
			player.getPersistentData().putDouble("regen_timer", 0);
			// 99 ticks leave health at 10; the 100th heals by the level, so level 0 heals nothing.
			for (int t = 0; t < 99; t++)
				tick();
			assertEquals(10, player.getHealth());
			tick();
			assertEquals(10 + level, player.getHealth());
		}
	}

	@Test
	void theSoulToolHastensOnlyInTheMainHandFromTenSouls() {
		// Slot 1 holds the tool but slot 0 is selected, so there is no haste yet.
		player.getInventory().setItem(1, new ItemStack(RpgsoulsModItems.SOUL_TOOL.get()));
		souls(27);
		tick();
		assertNull(player.getEffect(MobEffects.HASTE));
		player.getInventory().setSelectedSlot(1);
		souls(9);
		tick();
		assertNull(player.getEffect(MobEffects.HASTE));
		souls(27);
		tick();
		assertEquals(3, player.getEffect(MobEffects.HASTE).getAmplifier());
	}

	@Test
	void theHudShowsTheRoundedSoulsOnlyWhileThereAreAny() {
		assertEquals(List.of(), render());
		souls(12.6);
		tick();
		// 12.6 souls show as 13; with none, the HUD draws nothing.
		assertEquals(List.of("Души: 13"), render());
	}
}
