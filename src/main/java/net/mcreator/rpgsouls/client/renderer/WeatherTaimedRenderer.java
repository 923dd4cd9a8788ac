/*
 * Reuses the vanilla wither skeleton renderer unchanged: the constructor only forwards the
 * context, so model and texture are the vanilla ones.
 */
package net.mcreator.rpgsouls.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer;

public class WeatherTaimedRenderer extends WitherSkeletonRenderer {
	public WeatherTaimedRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
