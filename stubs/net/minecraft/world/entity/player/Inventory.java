// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;

/**
 * Only 36 main slots, lacking Minecraft's armor and offhand, so getContainerSize gives 36.
 */
public class Inventory {
	public final Player player;
	private final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	private int selected;

	public Inventory(Player player) { this.player = player; }

	public int getContainerSize() { return items.size(); }

	public ItemStack getItem(int slot) { return items.get(slot); }

	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }

	public int getSelectedSlot() { return selected; }

	public void setSelectedSlot(int slot) { selected = slot; }

	public boolean contains(Predicate<ItemStack> predicate) { return items.stream().anyMatch(predicate); }
}
