// Stand-in for Minecraft's EntityArgument: @s, @a or a player's name.
package net.minecraft.commands.arguments;

import java.util.*;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() { return new EntityArgument(); }
	public String parse(String token) { return token; }

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		Entity self = context.getSource().m_81373_();
		// Searches only players and takes only @s, @a or an exact name; Minecraft also accepts @e,
		// @p, @r and bracketed filters.
		List<Entity> found = selector.equals("@s") && self != null ? List.of(self)
				: context.getSource().m_81377_().entities.stream().filter(e -> e instanceof ServerPlayer && (selector.equals("@a") || e.m_6302_().equals(selector))).map(e -> (Entity) e).toList();
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}
}
