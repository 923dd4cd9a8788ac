// Stand-in.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int keyCode;
	private boolean isDown;

	/**
	 * Unlike Minecraft, the category is dropped and the mapping never adds itself to ALL.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.keyCode = keyCode;
	}

	public static void set(InputConstants.Key key, boolean held) {
		for (KeyMapping mapping : ALL)
			if (mapping.keyCode == key.getValue())
				mapping.setDown(held);
	}

	public String getName() { return name; }

	public void setDown(boolean isDown) { this.isDown = isDown; }
}
