/*
 * Shows a player their CullingGamePoints in chat, only when the level's m_5776_ is false. It then
 * copies that capability value, truncated to int, into the entity's CullingPoints scoreboard
 * score, creating the objective when missing. The capability acts as the source of truth, so any
 * drift in the scoreboard is overwritten.
 */
package net.mcreator.jjkpower.procedures;

import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class KoganeRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player) {
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(
						"You have: " + ((JjkpowerModVariables.PlayerVariables) entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JjkpowerModVariables.PlayerVariables())).CullingGamePoints + " Culling Game Points"),
						false);
		}
		{
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("CullingPoints");
			if (_so == null)
				_so = _sc.m_83436_("CullingPoints", ObjectiveCriteria.f_83588_, Component.m_237113_("CullingPoints"), ObjectiveCriteria.RenderType.INTEGER);
			// The score write runs for any entity, not only players; without the capability, the
			// default instance's points are used.
			_sc.m_83471_(_ent.m_6302_(), _so)
					.m_83402_((int) ((JjkpowerModVariables.PlayerVariables) entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkpowerModVariables.PlayerVariables())).CullingGamePoints);
		}
	}
}
