// Stand-in.
package net.minecraft.world.item.equipment;

public interface ArmorMaterials {
	ArmorMaterial NETHERITE = new ArmorMaterial(37, 15, 3.0F, 0.1F);
}
