// Stand-in for Minecraft's Commands: runs a typed command, its error sent to the source.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.network.chat.Component;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static ArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new ArgumentBuilder<>(name, null); }

	public static <T> ArgumentBuilder<CommandSourceStack> m_82129_(String name, ArgumentType<T> type) {
		return new ArgumentBuilder<>(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

	public int m_230957_(CommandSourceStack source, String command) {
		command = command.startsWith("/") ? command.substring(1) : command;
		return m_242674_(dispatcher.parse(new StringReader(command), source), command);
	}

	public int m_242674_(ParseResults<CommandSourceStack> parse, String command) {
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			// Sends only the message; Minecraft's also sends the failing input with a here-marker.
			parse.context().getSource().m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}
}
