// Stand-in for Minecraft's Tag; Value holds a number, boolean or UUID.
package net.minecraft.nbt;

public interface Tag {
	record Value(Object value) implements Tag {
		public String toString() { return String.valueOf(value); }
	}
}
