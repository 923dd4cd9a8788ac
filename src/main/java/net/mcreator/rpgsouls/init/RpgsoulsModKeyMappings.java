/*
 * Declares the soul menu key mapping, bound to K by default, and registers it with the client. Its
 * anonymous subclass watches every setDown call and sends one SoulMenuMessage to the server per
 * press.
 */
package net.mcreator.rpgsouls.init;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.rpgsouls.network.SoulMenuMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class RpgsoulsModKeyMappings {
	public static final KeyMapping SOUL_MENU = new KeyMapping("key.rpgsouls.soul_menu", InputConstants.KEY_K, "key.categories.misc") {
		// Last state seen, so a press is detected only as a change from up to down.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// Repeated true calls while the key is held send nothing; only the up-to-down edge
			// sends.
			if (isDownOld != isDown && isDown) {
				ClientPacketDistributor.sendToServer(new SoulMenuMessage());
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SOUL_MENU);
	}
}
