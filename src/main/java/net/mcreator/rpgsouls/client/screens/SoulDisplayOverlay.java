/*
 * On the client, before the GUI is drawn each frame, draws one line of text in the top-left corner
 * of the screen, but only when a procedure given the local player says to. That procedure picks
 * whether to show the text, and another procedure given the same player builds it.
 */
package net.mcreator.rpgsouls.client.screens;

import net.mcreator.rpgsouls.procedures.SoulDisplayFixProcedure;
import net.mcreator.rpgsouls.procedures.SoulDisplayUsloviiePokazaNalozhieniiaProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SoulDisplayOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.getInstance().player;
		if (SoulDisplayUsloviiePokazaNalozhieniiaProcedure.execute(entity)) {
			// Drawn at x 6, y 6 in colour -1, which as ARGB is opaque white, with no drop shadow.
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, SoulDisplayFixProcedure.execute(entity), 6, 6, -1, false);
		}
	}
}
