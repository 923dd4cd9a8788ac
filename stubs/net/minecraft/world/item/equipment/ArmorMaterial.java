// Stand-in.
package net.minecraft.world.item.equipment;

public record ArmorMaterial(int durability, int enchantmentValue, float toughness, float knockbackResistance) {
}
