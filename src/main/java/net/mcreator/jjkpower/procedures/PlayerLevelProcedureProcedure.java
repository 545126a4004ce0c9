/*
 * Copies the jujutsucraft PlayerLevel of a player into the "PlayerLevel" scoreboard objective,
 * creating that objective with an integer display the first time it is missing. The entity must be
 * a ServerPlayer holding the jujutsucraft capability, or the cast or orElseThrow fails. Each step
 * reports its outcome on standard output.
 */
package net.mcreator.jjkpower.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerLevelProcedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
        ServerPlayer serverPlayer = (ServerPlayer) entity;
		JujutsucraftModVariables.PlayerVariables playerVariables = serverPlayer.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElseThrow(RuntimeException::new);
        net.minecraft.world.scores.Scoreboard scoreboard = entity.m_20194_().m_129896_();
        net.minecraft.world.scores.Objective objective = scoreboard.m_83477_("PlayerLevel");
        // Looking the objective up first means repeat calls reuse the same objective instead of
        // trying to add it a second time.
        if (objective == null) {
            objective = scoreboard.m_83436_("PlayerLevel", net.minecraft.world.scores.criteria.ObjectiveCriteria.f_83588_, Component.m_237113_("PlayerLevel"),
                    net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER);
            System.out.println("Created new objective 'PlayerLevel'");
        } else {
            System.out.println("Found existing objective 'PlayerLevel'");
        }
        net.minecraft.world.scores.Score score = scoreboard.m_83471_((serverPlayer).m_6302_(), objective);
        if (score != null) {
            // The cast truncates the level toward zero, so a PlayerLevel of 12.9 is stored as 12.
            score.m_83402_((int) playerVariables.PlayerLevel);
            System.out.println("Set score for 'PlayerLevel' to " + playerVariables.PlayerLevel);
        } else {
            System.out.println("Failed to get or create score for 'PlayerLevel'");
        }
	}
}
