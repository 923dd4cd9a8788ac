// Stand-in.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final List<String> remaining;

	public AdvancementProgress(List<String> criteria) { remaining = new ArrayList<>(criteria); }

	public boolean isDone() { return remaining.isEmpty(); }

	public Iterable<String> getRemainingCriteria() { return List.copyOf(remaining); }

	public boolean grantProgress(String criterion) { return remaining.remove(criterion); }
}
