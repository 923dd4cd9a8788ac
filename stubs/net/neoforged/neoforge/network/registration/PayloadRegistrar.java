// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import io.netty.buffer.Unpooled;
import net.minecraft.network.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
	public static final Map<CustomPacketPayload.Type<?>, Registration> PAYLOADS = new LinkedHashMap<>();

	public record Registration(StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> clientHandler, IPayloadHandler<?> serverHandler) {
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> reader, IPayloadHandler<T> clientHandler, IPayloadHandler<T> serverHandler) {
		PAYLOADS.put(type, new Registration(reader, clientHandler, serverHandler));
		return this;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void send(CustomPacketPayload payload, PacketFlow flow, Player receiver) {
		Registration registration = PAYLOADS.get(payload.type());
		if (registration == null)
			throw new IllegalStateException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
		((StreamCodec) registration.codec()).encode(buffer, payload);
		// Handlers receive the decoded copy.
		Object received = registration.codec().decode(buffer);
		IPayloadHandler handler = flow == PacketFlow.SERVERBOUND ? registration.serverHandler() : registration.clientHandler();
		handler.handle(received, new IPayloadContext() {
			@Override
			public PacketFlow flow() { return flow; }

			@Override
			public Player player() { return receiver; }

			// This runs the task at once on this thread; NeoForge defers it to the main thread.
			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) { return CompletableFuture.failedFuture(e); }
			}

			@Override
			public Connection connection() { return new Connection(); }
		});
	}
}
