/*
 * A plain item; all its behaviour comes from the properties passed in.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;

public class SoulSmithingTemplateItem extends Item {
	public SoulSmithingTemplateItem(Item.Properties properties) {
		super(properties);
	}
}
