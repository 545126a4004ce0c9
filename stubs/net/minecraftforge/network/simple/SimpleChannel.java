// Stand-in for Forge's SimpleChannel: delivers a message in-process to its handler on the player's client or on the server.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, NetworkDirection>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		messages.put(type, (message, direction) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(direction);
			handler.accept(decoder.apply(buffer), () -> context);
		});
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Points the client's player at the target's client copy before the handler runs, since
		// both sides share one process here rather than sending over a network.
		Minecraft.m_91087_().f_91074_ = target.player().client;
		messages.get(message.getClass()).accept(message, NetworkDirection.PLAY_TO_CLIENT);
	}

	public <M> void sendToServer(M message) { messages.get(message.getClass()).accept(message, NetworkDirection.PLAY_TO_SERVER); }
}
