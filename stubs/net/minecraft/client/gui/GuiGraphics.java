// Stand-in.
package net.minecraft.client.gui;

import java.util.*;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Only records the text in drawn, ignoring font, position and colour; Minecraft renders it.
	 */
	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) { drawn.add(text); }

	public void blit(RenderPipeline pipeline, ResourceLocation atlas, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean present = GuiGraphics.class.getResource("/assets/" + atlas.namespace() + "/" + atlas.path()) != null;
		drawn.add("texture " + atlas + (present ? "" : " (missing)"));
	}

	public void setTooltipForNextFrame(Font font, Component text, int x, int y) { drawn.add("tooltip " + text.getString()); }
}
