// Stand-in.
package net.neoforged.neoforge.event.village;

import java.util.*;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.neoforged.bus.api.Event;

public class WandererTradesEvent extends Event {
	private final List<VillagerTrades.ItemListing> generic = new ArrayList<>();

	public List<VillagerTrades.ItemListing> getGenericTrades() { return generic; }
}
