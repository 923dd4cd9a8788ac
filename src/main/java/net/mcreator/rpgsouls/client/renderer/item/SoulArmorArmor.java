/*
 * Supplies the armor texture for each of the four soul armor pieces on the client. During client
 * extension registration, one anonymous IClientItemExtensions object is bound to each piece. Its
 * getArmorTexture ignores the stack, layer and default it is passed and returns its own fixed
 * location. The helmet, chestplate and boots share the layer-1 texture, while the leggings use
 * layer 2.
 */
package net.mcreator.rpgsouls.client.renderer.item;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SoulArmorArmor {
	@SubscribeEvent
	public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
		// Each .get() resolves a deferred item, so this handler relies on the item registry
		// already being filled when the event fires.
		event.registerItem(new IClientItemExtensions() {
			// Parsed once when the extension object is built, so every render call returns this
			// same instance instead of parsing the string again.
			private final ResourceLocation armorTexture = ResourceLocation.parse("rpgsouls:textures/models/armor/armor_layer_1.png");

			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer texture, ResourceLocation _default) {
				return armorTexture;
			}
		}, RpgsoulsModItems.SOUL_ARMOR_HELMET.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("rpgsouls:textures/models/armor/armor_layer_1.png");

			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer texture, ResourceLocation _default) {
				return armorTexture;
			}
		}, RpgsoulsModItems.SOUL_ARMOR_CHESTPLATE.get());
		event.registerItem(new IClientItemExtensions() {
			// The leggings are the only piece that points at armor_layer_2.
			private final ResourceLocation armorTexture = ResourceLocation.parse("rpgsouls:textures/models/armor/armor_layer_2.png");

			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer texture, ResourceLocation _default) {
				return armorTexture;
			}
		}, RpgsoulsModItems.SOUL_ARMOR_LEGGINGS.get());
		event.registerItem(new IClientItemExtensions() {
			private final ResourceLocation armorTexture = ResourceLocation.parse("rpgsouls:textures/models/armor/armor_layer_1.png");

			public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType layerType, EquipmentClientInfo.Layer texture, ResourceLocation _default) {
				return armorTexture;
			}
		}, RpgsoulsModItems.SOUL_ARMOR_BOOTS.get());
	}
}
