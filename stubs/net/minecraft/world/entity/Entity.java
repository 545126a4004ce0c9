// Stand-in for Minecraft's Entity; capabilities are attached when it is made, and only they are saved and loaded.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private final UUID uuid = UUID.randomUUID();

	public Entity(Level level) {
		this.level = level;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Capabilities are saved under their list position, not under their registered names as in
	 * Forge, so a tag loads back right only when the same providers attach in the same order.
	 */
	public CompoundTag m_20240_(CompoundTag tag) {
		for (int i = 0; i < capabilities.size(); i++)
			if (capabilities.get(i) instanceof ICapabilitySerializable<?> provider)
				tag.m_128365_(String.valueOf(i), provider.serializeNBT());
		return tag;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void m_20258_(CompoundTag tag) {
		for (int i = 0; i < capabilities.size(); i++)
			if (capabilities.get(i) instanceof ICapabilitySerializable provider && tag.m_128441_(String.valueOf(i)))
				provider.deserializeNBT(tag.m_128423_(String.valueOf(i)));
	}

	public CompoundTag getPersistentData() { return persistentData; }

	public Direction m_6350_() {
		return Direction.NORTH; // facing is not kept
	}

	public Level m_9236_() { return level; }
	public Level m_20193_() { return level; }
	public MinecraftServer m_20194_() { return level.m_7654_(); }
	public String m_6302_() { return uuid.toString(); }
	public Component m_5446_() { return Component.m_237113_(m_6302_()); }

	public boolean m_5833_() {
		return false; // no game modes: nobody is a spectator
	}

	public Entity m_20202_() {
		return null; // no vehicles
	}
}
