/*
 * A plain item type that adds no behaviour beyond the base Item.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;

public class DushaItem extends Item {
	public DushaItem(Item.Properties properties) {
		super(properties);
	}
}
