/*
 * Builds a journal text from numbered lore entries that appear as the player obtains soul gear.
 * Entry 1 is always present. Entries 2 to 5 are appended in fixed order, each gated by
 * hasEntityInInventory checking for one or more items, so the result grows with the player's
 * progress.
 */
package net.mcreator.rpgsouls.procedures;

import net.mcreator.rpgsouls.init.RpgsoulsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ReturnLoreTextProcedure {
	/**
	 * Returns an empty string for a null entity. A non-player entity gets only the first entry,
	 * because every item check fails for it.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String LoreText = "";
		LoreText = "Запись 1: Я расшифровал чертежи. Эта вещь обещает невиданную мощь, но требует плату. Торговец отдал мне Потерянный осколок за бесценок... он не понимает его истинной ценности.\\n" + "Теперь мне нужно спуститься во тьму за остальными. Осколок Бездны покоится у слепого стража под землей, Осколок Крови спрятан жестокими свиньями в развалинах, а Пустота ждет на парящих кораблях.\\n\\n";
		if (hasEntityInInventory(entity, new ItemStack(RpgsoulsModItems.SOUL_TOOL.get()))) {
			LoreText = LoreText + "Запись 2: Инструмент собран. Он пульсирует в руках. Я заметил аномалию: чем больше чужих душ я поглощаю, тем яростнее он вгрызается в породу. Он словно живет за счет их предсмертных хрипов, трансформируя энергию смерти в кинетическую силу.\\n\\n";
		}
		if (hasEntityInInventory(entity, new ItemStack(RpgsoulsModItems.SOUL_SWORD.get()))) {
			LoreText = LoreText + "Запись 3: Меч выкован. Он не просто режет плоть, он вырывает саму суть врага. Я чувствую, как чужие души перетекают по лезвию прямо в мои вены. Оружие голодно. Я начинаю ловить себя на мысли, что тоже испытываю этот голод.\\n\\n";
		}
		// Any one of the helmet, leggings or boots unlocks entry 4, while the chestplate alone
		// gates entry 5. For example, a player carrying the sword and the boots sees entries 1, 3
		// and 4.
		if (hasEntityInInventory(entity, new ItemStack(RpgsoulsModItems.SOUL_ARMOR_HELMET.get())) || hasEntityInInventory(entity, new ItemStack(RpgsoulsModItems.SOUL_ARMOR_LEGGINGS.get())) || hasEntityInInventory(entity, new ItemStack(RpgsoulsModItems.SOUL_ARMOR_BOOTS.get()))) {
			LoreText = LoreText + "Запись 4: Первые элементы брони готовы. Обсидиановый металл обжигает холодом, но стоит мне пролить кровь, как он раскаляется. Вены на броне наливаются циановым светом. Я чувствую, как магия медленно проникает под кожу.\\n\\n";
		}
		if (hasEntityInInventory(entity, new ItemStack(RpgsoulsModItems.SOUL_ARMOR_CHESTPLATE.get()))) {
			LoreText = LoreText + "Запись 5: Я собрал Ядро. Оно бьется, как второе сердце. Я надел нагрудник... и теперь не могу его снять. Металл впился в тело, фиолетовые нити намертво вросли в мой позвоночник. Я больше не принадлежу себе. Броня требует еще душ. Спасите мн...";
		}
		return LoreText;
	}

	/**
	 * Matches by item type only via ItemStack.isSameItem, so the count and components of the
	 * carried stack are ignored. Empty slots are skipped.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
