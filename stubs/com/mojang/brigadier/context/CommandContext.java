// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.*;
import java.util.function.ToIntFunction;

public class CommandContext<S> {
	private final S source;
	public final Map<String, Object> arguments = new HashMap<>();
	public ToIntFunction<CommandContext<S>> command;

	public CommandContext(S source) { this.source = source; }
	public S getSource() { return source; }
	/**
	 * Missing names give null; Brigadier throws.
	 */
	public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
