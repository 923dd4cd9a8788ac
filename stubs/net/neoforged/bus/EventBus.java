// Stand-in.
package net.neoforged.bus;

import java.util.*;
import java.util.function.Consumer;
import net.neoforged.bus.api.*;

public class EventBus implements IEventBus {
	private final List<Map.Entry<Class<?>, Consumer<Object>>> listeners = new ArrayList<>();

	@Override
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.add(Map.entry(eventType, event -> listener.accept(eventType.cast(event))));
	}

	@Override
	public <T extends Event> T post(T event) {
		for (Map.Entry<Class<?>, Consumer<Object>> listener : List.copyOf(listeners))
			if (listener.getKey().isInstance(event))
				listener.getValue().accept(event);
		return event;
	}
}
