// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.*;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	/**
	 * Queues tag objects, not bytes.
	 */
	private final Queue<CompoundTag> written = new ArrayDeque<>();

	public FriendlyByteBuf m_130079_(CompoundTag tag) { written.add(tag); return this; }
	public CompoundTag m_130260_() { return written.poll(); }
}
