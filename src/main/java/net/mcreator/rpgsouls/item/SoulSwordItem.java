/*
 * Gets the same stats as the vanilla netherite sword: netherite material, damage bonus 3, speed
 * modifier -2.4.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class SoulSwordItem extends Item {
	public SoulSwordItem(Item.Properties properties) {
		super(properties.sword(ToolMaterial.NETHERITE, 3f, -2.4f));
	}
}
