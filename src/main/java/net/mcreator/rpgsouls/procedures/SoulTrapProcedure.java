/*
 * Tags any living entity about to take damage when the attacker holds the soul sword in its main
 * hand, by setting soul_traped to true in the target's persistent data. Damage with no source
 * entity, such as a fall, stops at the null check, and a source that is not living counts as
 * holding nothing. The tag is never cleared here.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class SoulTrapProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == RpgsoulsModItems.SOUL_SWORD.get()) {
			entity.getPersistentData().putBoolean("soul_traped", true);
		}
	}
}
