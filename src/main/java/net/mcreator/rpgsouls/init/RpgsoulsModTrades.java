/*
 * Adds one offer to the wandering trader's generic trade pool: one nether star buys one
 * LOSTFRAGMENT, usable once per offer, giving no experience and with a 0.05 price multiplier.
 */
package net.mcreator.rpgsouls.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.WandererTradesEvent;

@EventBusSubscriber
public class RpgsoulsModTrades {
	@SubscribeEvent
	public static void registerWanderingTrades(WandererTradesEvent event) {
		event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.NETHER_STAR), new ItemStack(RpgsoulsModItems.LOSTFRAGMENT.get()), 1, 0, 0.05f));
	}
}
