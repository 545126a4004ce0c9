// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

public class StringReader {
	/**
	 * No cursor or read methods, unlike Brigadier.
	 */
	private final String string;

	public StringReader(String string) { this.string = string; }
	public String getString() { return string; }
}
