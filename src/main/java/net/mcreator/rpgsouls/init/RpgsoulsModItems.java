/*
 * Declares every item of the rpgsouls namespace as a deferred entry. Each static field calls
 * register, which adds a name and a factory to REGISTRY; the actual Item is built later, when that
 * register's registration runs. The factory receives a fresh Item.Properties and returns the item,
 * so any property changes happen inside the factory, as the soul altar entry shows.
 */
package net.mcreator.rpgsouls.init;

import java.util.function.Function;

import net.mcreator.rpgsouls.block.SoulAltarBlock;
import net.mcreator.rpgsouls.item.AbyssFragmentItem;
import net.mcreator.rpgsouls.item.BloodFragmentItem;
import net.mcreator.rpgsouls.item.DushaItem;
import net.mcreator.rpgsouls.item.LostfragmentItem;
import net.mcreator.rpgsouls.item.SoulArmorItem;
import net.mcreator.rpgsouls.item.SoulSmithingTemplateItem;
import net.mcreator.rpgsouls.item.SoulSwordItem;
import net.mcreator.rpgsouls.item.SoulToolItem;
import net.mcreator.rpgsouls.item.VoidFragmentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RpgsoulsModItems {
	/**
	 * Must stay the first field: static fields initialise in source order, so an entry placed
	 * above it would call register while REGISTRY is still null.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("rpgsouls");
	/**
	 * The id joins namespace and name, so "soul_sword" becomes rpgsouls:soul_sword; the returned
	 * DeferredItem can only be resolved with get() after registration.
	 */
	public static final DeferredItem<Item> SOUL_SWORD = register("soul_sword", SoulSwordItem::new);
	public static final DeferredItem<Item> SOUL_TOOL = register("soul_tool", SoulToolItem::new);
	public static final DeferredItem<Item> SOUL_ARMOR_HELMET = register("soul_armor_helmet", SoulArmorItem.Helmet::new);
	public static final DeferredItem<Item> SOUL_ARMOR_CHESTPLATE = register("soul_armor_chestplate", SoulArmorItem.Chestplate::new);
	public static final DeferredItem<Item> SOUL_ARMOR_LEGGINGS = register("soul_armor_leggings", SoulArmorItem.Leggings::new);
	public static final DeferredItem<Item> SOUL_ARMOR_BOOTS = register("soul_armor_boots", SoulArmorItem.Boots::new);
	public static final DeferredItem<Item> LOSTFRAGMENT = register("lostfragment", LostfragmentItem::new);
	public static final DeferredItem<Item> ABYSS_FRAGMENT = register("abyss_fragment", AbyssFragmentItem::new);
	public static final DeferredItem<Item> BLOOD_FRAGMENT = register("blood_fragment", BloodFragmentItem::new);
	public static final DeferredItem<Item> VOID_FRAGMENT = register("void_fragment", VoidFragmentItem::new);
	public static final DeferredItem<Item> SOUL_SMITHING_TEMPLATE = register("soul_smithing_template", SoulSmithingTemplateItem::new);
	public static final DeferredItem<Item> DUSHA = register("dusha", DushaItem::new);
	/**
	 * Builds the block's item form with stack size 1, epic rarity and fire resistance set on the
	 * properties before construction.
	 */
	public static final DeferredItem<Item> SOUL_ALTAR = register("soul_altar", properties -> new SoulAltarBlock.Item(properties.stacksTo(1).rarity(Rarity.EPIC).fireResistant()));

	private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
		return REGISTRY.registerItem(name, supplier, new Item.Properties());
	}
}
