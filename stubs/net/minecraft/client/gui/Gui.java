// Stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Gui {
	public Component overlayMessageString;

	public void setOverlayMessage(Component message, boolean animateColor) { overlayMessageString = message; }

	/**
	 * Draws nothing itself, unlike Minecraft; it only posts RenderGuiEvent.Pre.
	 */
	public void render(GuiGraphics guiGraphics) { NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(guiGraphics)); }
}
