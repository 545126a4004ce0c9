/*
 * Sets up the mod. Its constructor registers the item and creative-tab deferred registers on the
 * mod event bus. It also owns a network channel on which other code registers messages, each under
 * the next integer id.
 */
package net.mcreator.jjkpower;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.jjkpower.init.JjkpowerModItems;
import net.mcreator.jjkpower.init.JjkpowerModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("jjkpower")
public class JjkpowerMod {
	public static final String MODID = "jjkpower";

	public JjkpowerMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		JjkpowerModItems.REGISTRY.register(bus);

		JjkpowerModTabs.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named jjkpower:jjkpower, and client and server connect only when both report
	 * protocol "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Each call takes the next id, so client and server must register messages in the same
		// order, because SimpleChannel identifies a message on the wire by that id.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
