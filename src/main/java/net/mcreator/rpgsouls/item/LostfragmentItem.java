/*
 * A plain item; all its behaviour comes from the properties passed in.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;

public class LostfragmentItem extends Item {
	public LostfragmentItem(Item.Properties properties) {
		super(properties);
	}
}
