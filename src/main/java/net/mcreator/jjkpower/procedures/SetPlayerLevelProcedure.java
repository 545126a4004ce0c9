package net.mcreator.jjkpower.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;

/**
 * Handles a command that sets players to a target level by writing the gap between that target and
 * their jujutsucraft PlayerLevel into the jjkpower AdditionalPower.
 */
public class SetPlayerLevelProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
        try {
            // Every entity matched by the "points_target" argument is handled, and entities
            // lacking either capability are skipped without notice.
            for (Entity entityiterator : EntityArgument.m_91461_(arguments, "points_target")) {
                double _setval = DoubleArgumentType.getDouble(arguments, "playerLevel");
                entityiterator.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
                    if (entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent()) {
                        JujutsucraftModVariables.PlayerVariables jujutsucraftVariables = entityiterator
                                .getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(RuntimeException::new);
                        // The gap is truncated to an int: a target of 50 against a current level
                        // of 42.5 gives 7.5, stored as 7, and a target below the current level
                        // gives a negative value.
                        int setLevel = (int) (_setval - jujutsucraftVariables.PlayerLevel);

                        // instead of setting playerLevel directly, calculate the difference and set
                        // AdditionalPower to that
                        playerVariable.AdditionalPower = setLevel;
                        playerVariable.syncPlayerVariables(entityiterator);
                    }
                });
            }
        } catch (CommandSyntaxException e) {
            // A malformed argument is only printed; the command stops its loop, and no error goes
            // back to the sender.
            e.printStackTrace();
        }
	}
}
