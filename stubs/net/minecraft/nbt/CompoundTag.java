// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	/**
	 * Keeps insertion order, unlike Minecraft's HashMap-backed CompoundTag, so printed key order
	 * is predictable here.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public Set<String> m_128431_() { return tags.keySet(); }
	public Tag m_128423_(String key) { return tags.get(key); }
	public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
	public void m_128347_(String key, double value) { tags.put(key, new Value(value)); }
	public void m_128379_(String key, boolean value) { tags.put(key, new Value(value)); }
	public void m_128362_(String key, UUID value) { tags.put(key, new Value(value)); }
	public double m_128459_(String key) { return tags.get(key) instanceof Value v && v.value() instanceof Number n ? n.doubleValue() : 0; }
	public boolean m_128471_(String key) { return tags.get(key) instanceof Value v && Boolean.TRUE.equals(v.value()); }
	public boolean m_128403_(String key) { return tags.get(key) instanceof Value v && v.value() instanceof UUID; }
}
