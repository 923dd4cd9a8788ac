/*
 * A pickaxe with netherite material, damage bonus 1 and speed modifier -2.8, the vanilla netherite
 * pickaxe's stats. On every server inventory tick while it is in the main hand, it runs a
 * procedure on its holder.
 */
package net.mcreator.rpgsouls.item;

import javax.annotation.Nullable;

import net.mcreator.rpgsouls.procedures.SoulToolKazhdyiTikVRukieProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;

public class SoulToolItem extends Item {
	public SoulToolItem(Item.Properties properties) {
		super(properties.pickaxe(ToolMaterial.NETHERITE, 1f, -2.8f));
	}

	@Override
	public void inventoryTick(ItemStack itemstack, ServerLevel world, Entity entity, @Nullable EquipmentSlot equipmentSlot) {
		super.inventoryTick(itemstack, world, entity, equipmentSlot);
		// The slot is null for ordinary inventory slots, and any other slot skips the procedure,
		// so the offhand or the backpack does nothing.
		if (equipmentSlot == EquipmentSlot.MAINHAND)
			SoulToolKazhdyiTikVRukieProcedure.execute(entity);
	}
}
