/*
 * Holds the mod's block register and its single soul_altar block, built by SoulAltarBlock's
 * constructor. SOUL_ALTAR resolves only after REGISTRY is on the mod event bus and the block
 * registry event has run.
 */
package net.mcreator.rpgsouls.init;

import net.mcreator.rpgsouls.RpgsoulsMod;
import net.mcreator.rpgsouls.block.SoulAltarBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgsoulsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(RpgsoulsMod.MODID);
	public static final DeferredBlock<Block> SOUL_ALTAR = REGISTRY.registerBlock("soul_altar", SoulAltarBlock::new);
}
