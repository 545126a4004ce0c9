// Stand-in for Minecraft's GameRules: registered keys; each level gets their defaults.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Supplier<?>> TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Object> rules = new HashMap<>();

	public GameRules() { TYPES.forEach((key, type) -> rules.put(key, type.get())); }

	/**
	 * A repeated name silently replaces the earlier type; Minecraft throws on duplicates.
	 */
	public static <T> Key<T> m_46189_(String name, Category category, Supplier<T> type) {
		Key<T> key = new Key<>(name);
		TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) { return (T) rules.get(key); }
	public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).value; }
	public int m_46215_(Key<IntegerValue> key) { return m_46170_(key).value; }

	public record Key<T>(String name) {
	}

	public enum Category {
		PLAYER
	}

	public static class IntegerValue {
		private int value;

		public static Supplier<IntegerValue> m_46312_(int value) { return () -> new IntegerValue().set(value); }
		public void m_151489_(int value, MinecraftServer server) { set(value); }
		private IntegerValue set(int value) { this.value = value; return this; }
	}

	public static class BooleanValue {
		private boolean value;

		public static Supplier<BooleanValue> m_46250_(boolean value) { return () -> new BooleanValue().set(value); }
		/**
		 * Ignores the server; Minecraft's set also runs the rule's change callback.
		 */
		public void m_46246_(boolean value, MinecraftServer server) { set(value); }
		private BooleanValue set(boolean value) { this.value = value; return this; }
	}
}
