/*
 * Adds the double "playerLevel" command argument to the AdditionalPower variable of each entity
 * chosen by the "points_target" selector and syncs every changed entity. Entities without the
 * variables capability are skipped, and a selector that fails to resolve only prints its stack
 * trace.
 */
package net.mcreator.jjkpower.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AddPlayerLevelProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "points_target")) {
				double _setval = DoubleArgumentType.getDouble(arguments, "playerLevel");
				entityiterator.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Adds rather than sets, so repeated runs stack on top of each other.
					capability.AdditionalPower += _setval;
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
