/*
 * On the client only, binds the WEATHER_TAIMED entity type to a renderer factory; the constructor
 * reference is called with the renderer context whenever the game builds entity renderers.
 */
package net.mcreator.rpgsouls.init;

import net.mcreator.rpgsouls.client.renderer.WeatherTaimedRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RpgsoulsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RpgsoulsModEntities.WEATHER_TAIMED.get(), WeatherTaimedRenderer::new);
	}
}
