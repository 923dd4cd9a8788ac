/*
 * Shows the soul upgrade page on the client and maps its buttons to numbered actions on the block
 * at x, y, z. The buttons form four rows at y 25, 52, 79 and 106, plus a next-page button in the
 * lower right. Within each row several buttons share identical bounds, and containerTick sets each
 * one's visibility every tick from a procedure run on the player, so those procedures choose which
 * button of a row is on screen. A pressed button sends a SoulUpgradeMenuButtonMessage to the
 * server and runs handleButtonAction locally with the same id.
 */
package net.mcreator.rpgsouls.client.gui;

import com.mojang.blaze3d.platform.InputConstants;
import net.mcreator.rpgsouls.init.RpgsoulsModScreens;
import net.mcreator.rpgsouls.network.SoulUpgradeMenuButtonMessage;
import net.mcreator.rpgsouls.procedures.ButtonChangeLifesteal2Procedure;
import net.mcreator.rpgsouls.procedures.ButtonChangeLifesteal3Procedure;
import net.mcreator.rpgsouls.procedures.ButtonChangeLifesteal4Procedure;
import net.mcreator.rpgsouls.procedures.ButtonChangeLifestealProcedure;
import net.mcreator.rpgsouls.procedures.ButtonChangeProcedure;
import net.mcreator.rpgsouls.procedures.ButtonMaxLevelProcedure;
import net.mcreator.rpgsouls.procedures.ChangeDashButton1Procedure;
import net.mcreator.rpgsouls.procedures.ChangeDashButton2Procedure;
import net.mcreator.rpgsouls.procedures.ChangeDashButton3Procedure;
import net.mcreator.rpgsouls.procedures.ChangeDashButton4Procedure;
import net.mcreator.rpgsouls.procedures.ChangeRegenButton1Procedure;
import net.mcreator.rpgsouls.procedures.ChangeRegenButton2Procedure;
import net.mcreator.rpgsouls.procedures.ChangeRegenButton3Procedure;
import net.mcreator.rpgsouls.procedures.ChangeRegenButton4Procedure;
import net.mcreator.rpgsouls.procedures.SoulDisplayFixProcedure;
import net.mcreator.rpgsouls.world.inventory.SoulUpgradeMenuMenu;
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

public class SoulUpgradeMenuScreen extends AbstractContainerScreen<SoulUpgradeMenuMenu> implements RpgsoulsModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private boolean menuStateUpdateActive = false;

	/**
	 * Buttons are created in init rather than the constructor because their bounds depend on
	 * leftPos and topPos, which only exist once the panel is centred.
	 */
	private Button button_prizyv_skielietov_100_dush;

	private Button button_next_page;

	private Button button_maksimalnyi_urovien;

	private Button button_krazha_zhizni_1_urovnia_25_dush;

	private Button button_krazha_zhizni_2_ur_50_dush;

	private Button button_krazha_zhizni_3_ur_100_dush;

	private Button button_maksimalnyi_urovien1;

	private Button button_ryvok_dush_1_ur_15_dush;

	private Button button_ryvok_dush_2_ur_30_dush;

	private Button button_ryvok_dush_3_ur_60_dush;

	private Button button_maksimalnyi_urovien2;

	private Button button_rieghienieratsiia_1_ur_20_dush;

	private Button button_rieghienieratsiia_2_ur_40_dush;

	private Button button_rieghienieratsiia_3_ur_80_dush;

	private Button button_maksimalnyi_urovien3;

	private static final ResourceLocation BACKGROUND =
			ResourceLocation.parse("rpgsouls:textures/screens/soul_upgrade_menu.png");

	/**
	 * The panel size 210 by 167 must be set before super.init, which centres the panel from it: a
	 * 500 by 300 window gives leftPos = (500 - 210) / 2 = 145 and topPos = (300 - 167) / 2 = 66.
	 */
	public SoulUpgradeMenuScreen(SoulUpgradeMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 210;
		this.imageHeight = 167;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// No custom tooltips exist on this page, so the standard hover tooltip is drawn last, over
		// everything super.render produced.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture is taken as exactly 210 by 167, so the whole image maps one to one onto the
		// panel.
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
		// The page's only label is the procedure's text, drawn at (112, 5) from the panel corner
		// in the top-right part of the 210-wide panel.
		guiGraphics.drawString(this.font, SoulDisplayFixProcedure.execute(entity), 112, 5, -12829636, false);
	}

	@Override
	public void init() {
		super.init();
		// Row one at y 25 holds this button and button_maksimalnyi_urovien in the same spot. With
		// leftPos 145 and topPos 66, both span x 168 to 329 and y 91 to 110.
		button_prizyv_skielietov_100_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_prizyv_skielietov_100_dush"), e -> {
			// Each click re-runs the procedure that drives this button's visibility, so no message
			// goes out if it returns false at click time.
			if (ButtonChangeProcedure.execute(entity)) {
				// The id equals the button's position in the build order: 0 here, 1 for next page,
				// 2 taken by the action-less button_maksimalnyi_urovien, and so on up to 14.
				// Together with the block position it is all the message carries, so it alone
				// tells which button was pressed.
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(0, x, y, z));
				// The same action also runs on the client's own copy of the player, in addition to
				// the packet.
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 25, 162, 20).build();
		addRenderableWidget(button_prizyv_skielietov_100_dush);

		// containerTick never changes this button's visibility, so it stays shown for the whole
		// time the screen is open, and its click has no condition.
		button_next_page = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_empty"), e -> {
			if (true) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(1, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).bounds(this.leftPos + 167, this.topPos + 142, 35, 20).build();
		addRenderableWidget(button_next_page);

		// Action-less buttons like this one only mark a finished row; pressing them sends nothing.
		button_maksimalnyi_urovien = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_maksimalnyi_urovien"), e -> {
		}).bounds(this.leftPos + 23, this.topPos + 25, 162, 20).build();
		addRenderableWidget(button_maksimalnyi_urovien);

		// Row two at y 52 stacks three buttons with ids 3, 4 and 5, plus
		// button_maksimalnyi_urovien1 at position 6.
		button_krazha_zhizni_1_urovnia_25_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_krazha_zhizni_1_urovnia_25_dush"), e -> {
			if (ButtonChangeLifestealProcedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(3, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 52, 162, 20).build();
		addRenderableWidget(button_krazha_zhizni_1_urovnia_25_dush);

		button_krazha_zhizni_2_ur_50_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_krazha_zhizni_2_ur_50_dush"), e -> {
			if (ButtonChangeLifesteal2Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(4, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 52, 162, 20).build();
		addRenderableWidget(button_krazha_zhizni_2_ur_50_dush);

		button_krazha_zhizni_3_ur_100_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_krazha_zhizni_3_ur_100_dush"), e -> {
			if (ButtonChangeLifesteal3Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(5, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 52, 162, 20).build();
		addRenderableWidget(button_krazha_zhizni_3_ur_100_dush);

		button_maksimalnyi_urovien1 = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_maksimalnyi_urovien1"), e -> {
		}).bounds(this.leftPos + 23, this.topPos + 52, 162, 20).build();
		addRenderableWidget(button_maksimalnyi_urovien1);

		// Row three at y 79 uses ids 7, 8 and 9, with button_maksimalnyi_urovien2 at position 10
		// sending nothing.
		button_ryvok_dush_1_ur_15_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_ryvok_dush_1_ur_15_dush"), e -> {
			if (ChangeDashButton1Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(7, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 79, 162, 20).build();
		addRenderableWidget(button_ryvok_dush_1_ur_15_dush);

		button_ryvok_dush_2_ur_30_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_ryvok_dush_2_ur_30_dush"), e -> {
			if (ChangeDashButton2Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(8, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 79, 162, 20).build();
		addRenderableWidget(button_ryvok_dush_2_ur_30_dush);

		button_ryvok_dush_3_ur_60_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_ryvok_dush_3_ur_60_dush"), e -> {
			if (ChangeDashButton3Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(9, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 79, 162, 20).build();
		addRenderableWidget(button_ryvok_dush_3_ur_60_dush);

		button_maksimalnyi_urovien2 = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_maksimalnyi_urovien2"), e -> {
		}).bounds(this.leftPos + 23, this.topPos + 79, 162, 20).build();
		addRenderableWidget(button_maksimalnyi_urovien2);

		// Row four at y 106 uses ids 11, 12 and 13, with button_maksimalnyi_urovien3 last at
		// position 14.
		button_rieghienieratsiia_1_ur_20_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_rieghienieratsiia_1_ur_20_dush"), e -> {
			if (ChangeRegenButton1Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(11, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 11, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 106, 162, 20).build();
		addRenderableWidget(button_rieghienieratsiia_1_ur_20_dush);

		button_rieghienieratsiia_2_ur_40_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_rieghienieratsiia_2_ur_40_dush"), e -> {
			if (ChangeRegenButton2Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(12, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 106, 162, 20).build();
		addRenderableWidget(button_rieghienieratsiia_2_ur_40_dush);

		button_rieghienieratsiia_3_ur_80_dush = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_rieghienieratsiia_3_ur_80_dush"), e -> {
			if (ChangeRegenButton3Procedure.execute(entity)) {
				ClientPacketDistributor.sendToServer(new SoulUpgradeMenuButtonMessage(13, x, y, z));
				SoulUpgradeMenuButtonMessage.handleButtonAction(entity, 13, x, y, z);
			}
		}).bounds(this.leftPos + 23, this.topPos + 106, 162, 20).build();
		addRenderableWidget(button_rieghienieratsiia_3_ur_80_dush);

		button_maksimalnyi_urovien3 = Button.builder(Component.translatable("gui.rpgsouls.soul_upgrade_menu.button_maksimalnyi_urovien3"), e -> {
		}).bounds(this.leftPos + 23, this.topPos + 106, 162, 20).build();
		addRenderableWidget(button_maksimalnyi_urovien3);
	}

	@Override
	protected void containerTick() {
		// These fields are read here, so init must have run before the first tick. Each flag
		// reflects the player's state at this tick, so a change to that state shows on the next
		// tick.
		super.containerTick();
		button_prizyv_skielietov_100_dush.visible = ButtonChangeProcedure.execute(entity);
		// button_maksimalnyi_urovien takes its flag from ButtonMaxLevelProcedure, while each other
		// row's max-level button uses the fourth procedure of that row.
		button_maksimalnyi_urovien.visible = ButtonMaxLevelProcedure.execute(entity);
		// When more than one procedure in a row returns true, those buttons are drawn on top of
		// one another at the same spot.
		button_krazha_zhizni_1_urovnia_25_dush.visible = ButtonChangeLifestealProcedure.execute(entity);
		button_krazha_zhizni_2_ur_50_dush.visible = ButtonChangeLifesteal2Procedure.execute(entity);
		button_krazha_zhizni_3_ur_100_dush.visible = ButtonChangeLifesteal3Procedure.execute(entity);
		button_maksimalnyi_urovien1.visible = ButtonChangeLifesteal4Procedure.execute(entity);
		button_ryvok_dush_1_ur_15_dush.visible = ChangeDashButton1Procedure.execute(entity);
		button_ryvok_dush_2_ur_30_dush.visible = ChangeDashButton2Procedure.execute(entity);
		button_ryvok_dush_3_ur_60_dush.visible = ChangeDashButton3Procedure.execute(entity);
		button_maksimalnyi_urovien2.visible = ChangeDashButton4Procedure.execute(entity);
		button_rieghienieratsiia_1_ur_20_dush.visible = ChangeRegenButton1Procedure.execute(entity);
		button_rieghienieratsiia_2_ur_40_dush.visible = ChangeRegenButton2Procedure.execute(entity);
		button_rieghienieratsiia_3_ur_80_dush.visible = ChangeRegenButton3Procedure.execute(entity);
		button_maksimalnyi_urovien3.visible = ChangeRegenButton4Procedure.execute(entity);
	}
}
