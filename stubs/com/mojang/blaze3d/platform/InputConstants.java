// Stand-in.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_ESCAPE = 256;
	public static final int KEY_K = 75;

	/**
	 * Ignores scanCode and builds a new Key per call, whereas Minecraft caches keys and uses the
	 * scan code for key -1.
	 */
	public static Key getKey(int keyCode, int scanCode) { return new Key(keyCode); }

	public static final class Key {
		private final int value;

		private Key(int value) { this.value = value; }

		public int getValue() { return value; }
	}
}
