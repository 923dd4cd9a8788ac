// Stand-in.
package net.minecraft.world.item;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	/**
	 * Properties are discarded here.
	 */
	public Item(Item.Properties properties) {
	}

	@Override
	public Item asItem() { return this; }

	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
	}

	public static class Properties {
		/**
		 * Each setting is ignored, and the item keeps none of them.
		 */
		public Properties stacksTo(int maxStackSize) { return this; }

		public Properties rarity(Rarity rarity) { return this; }

		public Properties fireResistant() { return this; }

		public Properties sword(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }

		public Properties pickaxe(ToolMaterial material, float attackDamage, float attackSpeed) { return this; }

		public Properties humanoidArmor(ArmorMaterial material, ArmorType type) { return this; }
	}
}
