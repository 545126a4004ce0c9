// Stand-in for Brigadier's CommandDispatcher: parses a typed command token by token down the tree, and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public ParseResults<S> parse(StringReader reader, S source) {
		CommandContext<S> context = new CommandContext<>(source);
		ArgumentBuilder<S> node = root;
		try {
			// Splits only on spaces, so quoted or greedy arguments cannot span tokens, unlike
			// Brigadier's cursor-driven parsing.
			for (String token : reader.getString().trim().split(" +"))
				node = node.child(token, context);
			if (node.command == null)
				throw new CommandSyntaxException("Unknown or incomplete command");
		} catch (CommandSyntaxException e) {
			return new ParseResults<>(context, e);
		}
		context.command = node.command;
		return new ParseResults<>(context, null);
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		if (parse.error() != null)
			throw parse.error();
		return parse.context().command.applyAsInt(parse.context());
	}
}
