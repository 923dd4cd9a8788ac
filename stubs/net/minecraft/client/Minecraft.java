// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public final Gui gui = new Gui();
	public LocalPlayer player;
	public ClientLevel level;
	public Screen screen;
	public MinecraftServer singleplayerServer;

	public static Minecraft getInstance() { return INSTANCE; }

	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

	/**
	 * Screens get a fixed 427 by 240 size here, while Minecraft uses the scaled window size.
	 */
	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void tick() {
		if (screen != null)
			screen.tick();
	}
}
