/*
 * Four armour pieces share a private base constructor, so only the nested Helmet, Chestplate,
 * Leggings and Boots classes can build this type. Each one applies the vanilla netherite armour
 * material and its own slot to the given properties before passing them up. Armour points,
 * toughness and durability therefore come from netherite.
 */
package net.mcreator.rpgsouls.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterials;
import net.minecraft.world.item.equipment.ArmorType;

public abstract class SoulArmorItem extends Item {
	private SoulArmorItem(Item.Properties properties) {
		super(properties);
	}

	public static class Helmet extends SoulArmorItem {
		public Helmet(Item.Properties properties) {
			super(properties.humanoidArmor(ArmorMaterials.NETHERITE, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends SoulArmorItem {
		public Chestplate(Item.Properties properties) {
			super(properties.humanoidArmor(ArmorMaterials.NETHERITE, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends SoulArmorItem {
		public Leggings(Item.Properties properties) {
			super(properties.humanoidArmor(ArmorMaterials.NETHERITE, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends SoulArmorItem {
		public Boots(Item.Properties properties) {
			super(properties.humanoidArmor(ArmorMaterials.NETHERITE, ArmorType.BOOTS));
		}
	}
}
