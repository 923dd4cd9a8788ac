/*
 * Draws the second page of the soul upgrade menu: a fixed background image plus one line of text
 * that SoulDisplayFixProcedure builds from the menu's player, with hover tooltips, and Escape
 * closes the container.
 */
package net.mcreator.rpgsouls.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.rpgsouls.procedures.SoulDisplayFixProcedure;
import net.mcreator.rpgsouls.world.inventory.SoulUpgradeMenu2Menu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class SoulUpgradeMenu2Screen extends AbstractContainerScreen<SoulUpgradeMenu2Menu> {
	private final Player entity;

	private static final ResourceLocation BACKGROUND =
			ResourceLocation.parse("rpgsouls:textures/screens/soul_upgrade_menu_2.png");

	public SoulUpgradeMenu2Screen(SoulUpgradeMenu2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Takes the player from the menu, so the label reflects the player the menu was opened
		// for.
		this.entity = container.entity;
		// Matches the texture size passed to blit below, so the 210 by 167 image is drawn whole
		// and unscaled.
		this.imageWidth = 210;
		this.imageHeight = 167;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		if (key == InputConstants.KEY_ESCAPE) {
			// Closing through the player, and not just dropping the screen, lets the server close
			// its menu too.
			this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Drawn at 112, 5 relative to the GUI's top-left corner, in a packed ARGB colour with no
		// shadow.
		guiGraphics.drawString(this.font, SoulDisplayFixProcedure.execute(entity), 112, 5, -12829636, false);
	}
}
