/*
 * Draws the altar panel on the client and turns its buttons into numbered actions on the block at
 * x, y, z. init builds the widgets from the centred panel position. containerTick then shows or
 * hides the upgrade buttons each tick from procedures run on the player, and render adds a tooltip
 * over the help button. A button with an action sends an AltarGUIButtonMessage to the server and
 * runs handleButtonAction locally with the same id.
 */
package net.mcreator.rpgsouls.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.rpgsouls.init.RpgsoulsModScreens;
import net.mcreator.rpgsouls.network.AltarGUIButtonMessage;
import net.mcreator.rpgsouls.procedures.ShowAltarSoulsProcedure;
import net.mcreator.rpgsouls.procedures.ShowAltarUpgradeMaxLevelProcedure;
import net.mcreator.rpgsouls.procedures.ShowAltarUpgradeProcedure;
import net.mcreator.rpgsouls.procedures.ShowPlayerSoulsProcedure;
import net.mcreator.rpgsouls.world.inventory.AltarGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class AltarGUIScreen extends AbstractContainerScreen<AltarGUIMenu> implements RpgsoulsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	private Button button_vlozhit_10;

	private Button button_zabrat_10;

	private Button button_max_level;

	private Button button_passivnyi_dokhod;

	private Button button_help;

	private static final ResourceLocation BACKGROUND =
			ResourceLocation.parse("rpgsouls:textures/screens/altar_gui.png");

	/**
	 * imageWidth and imageHeight must be set before super.init, which centres the panel from them:
	 * a 400-wide window gives leftPos = (400 - 176) / 2 = 112.
	 */
	public AltarGUIScreen(AltarGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		boolean mainTooltipShown = false;

		// The hover box, x 178 to 194 and y 78 to 93 from the panel corner, lies inside the
		// 20-wide help button at x 176. It is tested with the same procedure that makes that
		// button visible, so the tooltip only appears while the button is shown.
		if (ShowAltarUpgradeProcedure.execute(entity) && mouseX > leftPos + 177 && mouseX < leftPos + 195 && mouseY > topPos + 77 && mouseY < topPos + 94) {
			guiGraphics.setTooltipForNextFrame(font, Component.translatable("gui.rpgsouls.altar_gui.tooltip_the_altar_passively_generates_1"), mouseX, mouseY);
			mainTooltipShown = true;
		}

		// Skipping the standard tooltip keeps two tooltips from being set in the same frame.
		if (!mainTooltipShown)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Closing through the player also closes the container on the server, and returning true
		// keeps super from handling the key.
		if (key == InputConstants.KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}

		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, ShowAltarSoulsProcedure.execute(entity), 9, 145, -12829636, false);
		guiGraphics.drawString(this.font, ShowPlayerSoulsProcedure.execute(entity), 9, 6, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Ids 0, 1 and 3 equal each button's place in the build order, and the action-less
		// button_max_level holds position 2.
		button_vlozhit_10 = Button.builder(Component.translatable("gui.rpgsouls.altar_gui.button_vlozhit_10"), e -> {
			if (true) {
				ClientPacketDistributor.sendToServer(new AltarGUIButtonMessage(0, x, y, z));
				AltarGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 8, this.topPos + 24, 160, 20).build();
		addRenderableWidget(button_vlozhit_10);

		button_zabrat_10 = Button.builder(Component.translatable("gui.rpgsouls.altar_gui.button_zabrat_10"), e -> {
			if (true) {
				ClientPacketDistributor.sendToServer(new AltarGUIButtonMessage(1, x, y, z));
				AltarGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 8, this.topPos + 51, 160, 20).build();
		addRenderableWidget(button_zabrat_10);

		// Shares its bounds with button_passivnyi_dokhod below, and containerTick decides which of
		// the two is shown.
		button_max_level = Button.builder(Component.translatable("gui.rpgsouls.altar_gui.button_max_level"), e -> {
		}).bounds(this.leftPos + 8, this.topPos + 77, 159, 20).build();
		addRenderableWidget(button_max_level);

		button_passivnyi_dokhod = Button.builder(Component.translatable("gui.rpgsouls.altar_gui.button_passivnyi_dokhod"), e -> {
			// Re-checks the visibility condition, so nothing is sent if it is false at the moment
			// of the click.
			if (ShowAltarUpgradeProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new AltarGUIButtonMessage(3, x, y, z));
				AltarGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 8, this.topPos + 77, 159, 20).build();
		addRenderableWidget(button_passivnyi_dokhod);

		button_help = Button.builder(Component.translatable("gui.rpgsouls.altar_gui.button_empty"), e -> {
		}).bounds(this.leftPos + 176, this.topPos + 77, 20, 20).build();
		addRenderableWidget(button_help);
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Recomputed every client tick, which relies on init having assigned these fields first;
		// button_help follows the same condition as button_passivnyi_dokhod.
		button_max_level.visible = ShowAltarUpgradeMaxLevelProcedure.execute(entity);
		button_passivnyi_dokhod.visible = ShowAltarUpgradeProcedure.execute(entity);
		button_help.visible = ShowAltarUpgradeProcedure.execute(entity);
	}
}
