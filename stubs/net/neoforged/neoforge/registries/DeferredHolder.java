// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final ResourceLocation id;
	private T value;

	protected DeferredHolder(ResourceLocation id) { this.id = id; }

	public ResourceLocation getId() { return id; }

	/**
	 * Never looks up the registry; only bind sets it.
	 */
	@Override
	public T get() {
		if (value == null)
			throw new IllegalStateException("Trying to access unbound value: " + id);
		return value;
	}

	@SuppressWarnings("unchecked")
	void bind(Object value) { this.value = (T) value; }
}
