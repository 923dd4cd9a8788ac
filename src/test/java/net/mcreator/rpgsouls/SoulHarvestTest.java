/*
 * Checks what kills yield: souls from soul-sword kills near the player, scaled by dimension and
 * full armor, with the HUD message and first-soul advancement. It also checks fragment and
 * template drops from some mobs, read back from the item entities left in the level.
 */
package net.mcreator.rpgsouls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.mcreator.rpgsouls.network.RpgsoulsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class SoulHarvestTest extends GameTest {
	static void holdSword() {
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(RpgsoulsModItems.SOUL_SWORD.get()));
	}

	@Test
	void aSoulSwordKillHarvestsTheSoul() {
		holdSword();
		// A wither skeleton 4.5 blocks from the player, killed with one hit.
		kill(spawn(EntityType.WITHER_SKELETON, server.overworld(), 5));
		assertEquals(1, vars().soul_count);
		// The harvest must also set the soul timer to 8000.
		assertEquals(8000, vars().soul_timer);
		assertEquals("Поглощено душ: §b+ 1", mc.gui.overlayMessageString.getString());
		assertTrue(player.getAdvancements().getOrStartProgress(server.getAdvancements().get(ResourceLocation.parse("rpgsouls:first_soul"))).isDone());
		tick();
		assertEquals(1, clientVars().soul_count);
	}

	@Test
	void soulsByDimensionDoubleOnlyWithTheFullArmor() {
		List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
		List<ItemStack> armor = List.of(new ItemStack(RpgsoulsModItems.SOUL_ARMOR_HELMET.get()), new ItemStack(RpgsoulsModItems.SOUL_ARMOR_CHESTPLATE.get()), new ItemStack(RpgsoulsModItems.SOUL_ARMOR_LEGGINGS.get()), new ItemStack(RpgsoulsModItems.SOUL_ARMOR_BOOTS.get()));
		List<Level> levels = List.of(server.overworld(), server.getLevel(Level.NETHER), server.getLevel(Level.END));
		holdSword();
		// The expected count is 1 << dimension, doubled when no piece is missing: 1, 2 and 4 in
		// the overworld, Nether and End, or 2, 4 and 8 with the full set.
		for (int dimension = 0; dimension < 3; dimension++) {
			levels.get(dimension).addFreshEntity(player);
			// missing -1 leaves all four pieces on; 0 to 3 each take off one piece.
			for (int missing = -1; missing < 4; missing++) {
				for (int piece = 0; piece < 4; piece++)
					player.setItemSlot(slots.get(piece), piece == missing ? ItemStack.EMPTY : armor.get(piece));
				vars().soul_count = 0;
				kill(spawn(EntityType.WITHER_SKELETON, (ServerLevel) levels.get(dimension), 5));
				assertEquals((1 << dimension) * (missing < 0 ? 2 : 1), vars().soul_count, "dimension " + dimension + ", missing piece " + missing);
			}
		}
	}

	@Test
	void noSoulFromAnUnmarkedMobOrWithNoPlayerNear() {
		// The first mob dies to a hit from an empty hand.
		kill(spawn(EntityType.WITHER_SKELETON, server.overworld(), 5));
		holdSword();
		LivingEntity marked = spawn(EntityType.WITHER_SKELETON, server.overworld(), 5);
		// The sword hit marks this mob, but the player then stands 100 blocks off when it dies, so
		// neither kill may give a soul.
		player.attack(marked);
		player.setPos(100, 64, 0);
		kill(marked);
		assertEquals(0, vars().soul_count);
	}

	@Test
	void bossesDropTheirFragments() {
		kill(spawn(EntityType.WARDEN, server.overworld(), 3));
		kill(spawn(EntityType.ENDER_DRAGON, server.getLevel(Level.END), 3));
		assertEquals(List.of("rpgsouls:abyss_fragment"), drops(server.overworld()));
		assertEquals(List.of("rpgsouls:void_fragment"), drops(server.getLevel(Level.END)));
	}

	@Test
	void onlyTheFirstWitherOfTheWorldDropsTheTemplate() {
		kill(spawn(EntityType.WITHER, server.overworld(), 3));
		kill(spawn(EntityType.WITHER, server.overworld(), 3));
		assertEquals(List.of("rpgsouls:soul_smithing_template"), drops(server.overworld()));
		// The first-kill flag is read from the Nether's map variables, even though the wither died
		// in the overworld.
		assertTrue(RpgsoulsModVariables.MapVariables.get(server.getLevel(Level.NETHER)).WitherFirstKillDrop);
	}

	@Test
	void piglinBrutesDropBloodSometimes() {
		for (int i = 0; i < 200; i++)
			kill(spawn(EntityType.PIGLIN_BRUTE, server.overworld(), 3));
		int drops = Collections.frequency(drops(server.overworld()), "rpgsouls:blood_fragment");
		// 200 kills should give at least one fragment and fewer than 200, so the drop is neither
		// missing nor certain.
		assertTrue(drops > 0 && drops < 200, drops + " of 200");
	}
}
