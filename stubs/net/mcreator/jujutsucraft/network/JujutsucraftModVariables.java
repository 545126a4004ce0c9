// Stand-in for JujutsuCraft's player variables.
package net.mcreator.jujutsucraft.network;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JujutsucraftModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (!(event.getObject() instanceof Player) || event.getObject() instanceof FakePlayer)
			return;
		PlayerVariables variables = new PlayerVariables();
		LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);
		event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new ICapabilityProvider() {
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				return capability == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
			}
		});
	}

	public static class PlayerVariables {
		public double PlayerLevel = 0;
		public String PlayerSelectCurseTechniqueName = "";
		public double PlayerCursePowerMAX = 0;
		public double PlayerCursePowerChange = 0;

		public void syncPlayerVariables(Entity entity) {
			// JujutsuCraft's own client copy is not stood in: nothing to send.
		}
	}
}
