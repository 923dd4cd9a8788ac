/*
 * Declares a plain item that adds nothing to Item's default behaviour.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;

public class VoidFragmentItem extends Item {
	public VoidFragmentItem(Item.Properties properties) {
		super(properties);
	}
}
