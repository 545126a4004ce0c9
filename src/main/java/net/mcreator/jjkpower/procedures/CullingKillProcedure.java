/*
 * Awards culling-game points when something dies by another entity's hand, mirrored in both the
 * CullingPoints scoreboard objective and the CullingGamePoints capability variable. A player
 * killed by a player who has CullingGameEnabled, with CULLING_GAMES_RULE on, moves points from
 * victim to killer, with a bonus scaled by the victim's score. Other victims marked CursedSpirit,
 * JujutsuSorcerer or CurseUser give an enabled killer a small award without costing anyone. The
 * death handler and the public overload share the private implementation.
 */
package net.mcreator.jjkpower.procedures;

import javax.annotation.Nullable;

import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CullingKillProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The credited entity comes from the damage source's m_7639_; if it is null, the check in
		// execute ends the call.
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double CullingPoints = 0;
		// The cast runs before any type check, so callers of the public overload must pass a
		// LivingEntity; the death event always supplies one.
		LivingEntity lEntity = (LivingEntity) entity;
		if (entity instanceof Player && sourceentity instanceof Player) {
			if (world.m_6106_().m_5470_().m_46207_(JjkpowerModGameRules.CULLING_GAMES_RULE)) {
				if (((JjkpowerModVariables.PlayerVariables) sourceentity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkpowerModVariables.PlayerVariables())).CullingGameEnabled) {
					if (sourceentity instanceof Player _player) {
						_player.m_5661_(Component.m_237113_("You got points by killing: " + entity.m_5446_().getString()), false);
					}
					// Example: a victim score of 30 and a multiplier rule of 4 give 30 / 4 = 7 by
					// integer division, so the award is the random draw with bounds 2 and 8 plus
					// 7. A multiplier of 0 or below is treated as 1, so there is no division by
					// zero.
					CullingPoints = Mth.m_216271_(RandomSource.m_216327_(), 2, 8)
							+ Math.round(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("CullingPoints", entity) / Math.max(1, world.m_6106_().m_5470_().m_46215_(JjkpowerModGameRules.CULLING_GAMES_MULTIPLIER)));
					{
						Entity _ent = sourceentity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("CullingPoints");
						// The objective is created on first use so the score write below always
						// has an objective to target.
						if (_so == null)
							_so = _sc.m_83436_("CullingPoints", ObjectiveCriteria.f_83588_, Component.m_237113_("CullingPoints"), ObjectiveCriteria.RenderType.INTEGER);
						// The killer's score gains the award, truncated to int.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) ((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("CullingPoints", sourceentity)) + CullingPoints));
					}
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_("CullingPoints");
						if (_so == null)
							_so = _sc.m_83436_("CullingPoints", ObjectiveCriteria.f_83588_, Component.m_237113_("CullingPoints"), ObjectiveCriteria.RenderType.INTEGER);
						// The victim loses the same amount but is floored at 0, so a victim with 3
						// points hit by a 9-point award ends at 0 while the killer still gains all
						// 9.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) Math.max(0, (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore("CullingPoints", entity) - CullingPoints)));
					}
					{
						// The capability balance follows the same floor rule. The victim's own
						// CullingGameEnabled flag is not consulted, so a victim loses points even
						// when not enrolled.
						double _setval = Math.max(0, ((JjkpowerModVariables.PlayerVariables) entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkpowerModVariables.PlayerVariables())).CullingGamePoints
								- CullingPoints);
						entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CullingGamePoints = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The read and the write are separate lookups; a killer lacking the
						// capability reads the default instance's value, but the write is skipped.
						double _setval = ((JjkpowerModVariables.PlayerVariables) sourceentity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JjkpowerModVariables.PlayerVariables())).CullingGamePoints
								+ CullingPoints;
						sourceentity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CullingGamePoints = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
		} else if (entity.getPersistentData().m_128403_("OWNER_UUID") && lEntity.m_21233_() < 240) {
		} else {
			// Reached when the kill is not player-on-player and the victim either lacks OWNER_UUID
			// data or has an m_21233_ value of at least 240. Owned entities below 240 fall into
			// the empty branch above and award nothing.
			if ((entity.getPersistentData().m_128471_("CursedSpirit") || entity.getPersistentData().m_128471_("JujutsuSorcerer") || entity.getPersistentData().m_128471_("CurseUser"))
					&& sourceentity instanceof Player && world.m_6106_().m_5470_().m_46207_(JjkpowerModGameRules.CULLING_GAMES_RULE)) {
				if (((JjkpowerModVariables.PlayerVariables) sourceentity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JjkpowerModVariables.PlayerVariables())).CullingGameEnabled) {
					if (sourceentity instanceof Player _player) {
						// The award here is a random draw with bounds 1 and 2 and goes only to the
						// killer; no victim balance is reduced.
						CullingPoints = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
						{
							Entity _ent = sourceentity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("CullingPoints");
							if (_so == null)
								_so = _sc.m_83436_("CullingPoints", ObjectiveCriteria.f_83588_, Component.m_237113_("CullingPoints"), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) ((new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore("CullingPoints", sourceentity)) + CullingPoints));
						}
						{
							double _setval = ((JjkpowerModVariables.PlayerVariables) sourceentity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JjkpowerModVariables.PlayerVariables())).CullingGamePoints
									+ CullingPoints;
							sourceentity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CullingGamePoints = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					}
				}
			}
		}
	}
}
