// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();

	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		return new DeferredRegister<>(registryKey, namespace);
	}

	public static Items createItems(String namespace) { return new Items(namespace); }

	public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

	/**
	 * Repeated names and late calls are accepted here; the game throws for both.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) { return add(new DeferredHolder<>(id(name)), sup); }

	protected <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<?> sup) {
		entries.put(holder, sup);
		return holder;
	}

	protected ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }

	/**
	 * A second call adds another listener; the game throws instead.
	 */
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			if (event.getRegistryKey() == registryKey)
				entries.forEach((holder, sup) -> holder.bind(RegisterEvent.register(registryKey, holder.getId(), sup.get())));
		});
	}

	public static class Items extends DeferredRegister<Item> {
		protected Items(String namespace) { super(Registries.ITEM, namespace); }

		public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func, Item.Properties props) {
			// The properties get no item id set, unlike the game's version.
			return add(new DeferredItem<>(id(name)), () -> func.apply(props));
		}
	}

	public static class Blocks extends DeferredRegister<Block> {
		protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }

		public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func) {
			return add(new DeferredBlock<>(id(name)), () -> func.apply(BlockBehaviour.Properties.of()));
		}
	}
}
