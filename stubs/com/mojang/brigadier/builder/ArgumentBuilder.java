// Stand-in for Brigadier's builders, here also the nodes of the command tree.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ArgumentBuilder<S> {
	private final String name;
	private final ArgumentType<?> type; // null for a literal
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;
	public ToIntFunction<CommandContext<S>> command;

	public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
	public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

	public ArgumentBuilder<S> child(String token, CommandContext<S> context) throws CommandSyntaxException {
		for (ArgumentBuilder<S> child : children) {
			if (!child.requirement.test(context.getSource()))
				continue;
			// The first permitted child in registration order wins, and an argument child accepts
			// any token; Brigadier prefers a matching literal.
			if (child.type != null) {
				context.arguments.put(child.name, child.type.parse(token));
				return child;
			}
			if (child.name.equals(token))
				return child;
		}
		throw new CommandSyntaxException("Unknown or incomplete command");
	}
}
