// Stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void putBoolean(String key, boolean value) { values.put(key, value); }

	public boolean getBooleanOr(String key, boolean defaultValue) { return values.get(key) instanceof Boolean value ? value : defaultValue; }

	public void putDouble(String key, double value) { values.put(key, value); }

	public double getDoubleOr(String key, double defaultValue) { return values.get(key) instanceof Double value ? value : defaultValue; }
}
