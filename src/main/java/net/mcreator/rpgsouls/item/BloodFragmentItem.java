/*
 * A plain item; all its behaviour comes from the properties passed in.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;

public class BloodFragmentItem extends Item {
	public BloodFragmentItem(Item.Properties properties) {
		super(properties);
	}
}
