/*
 * Moves banked AdditionalPower into the jujutsucraft PlayerLevel on each living tick of a server
 * player. The transfer needs the ADDITIONAL_STRENGTH game rule, an active MobEffects.f_19600_
 * whose m_19564_ value is above zero, and both capabilities present. It then rewrites the effect
 * strength when needed, zeroes the bank, syncs both variable sets and runs
 * PlayerLevelProcedureProcedure. Because AdditionalPower is reset to 0, each banked amount is
 * applied once.
 */
package net.mcreator.jjkpower.procedures;

import java.util.Collection;

import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdditionalPowerProcedure {
	@SubscribeEvent
	public static void onEntityUpdate(LivingEvent.LivingTickEvent event) {
		if (event.getEntity() instanceof LivingEntity) {
			LivingEntity entity = event.getEntity();
			LevelAccessor world = entity.m_20193_();
			if (entity instanceof Player && entity instanceof ServerPlayer player) {
				if (world.m_6106_().m_5470_().m_46207_(JjkpowerModGameRules.ADDITIONAL_STRENGTH)
						&& entity instanceof LivingEntity
						&& entity.m_21023_(MobEffects.f_19600_)
						&& (entity instanceof LivingEntity && entity.m_21023_(MobEffects.f_19600_)
								? entity.m_21124_(MobEffects.f_19600_).m_19564_()
								: 0) > 0) {
					// The tick is ignored unless m_5833_ is false and m_20202_ returns null.
					if (!entity.m_5833_() && entity.m_20202_() == null) {
						if (entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent()) {
							JjkpowerModVariables.PlayerVariables jjkpowerVariables = entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElseThrow(RuntimeException::new);
							if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent()) {
								JujutsucraftModVariables.PlayerVariables jujutsucraftVariables = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElseThrow(RuntimeException::new);
								// Both values are truncated to int, so a bank below 1, such as
								// 0.9, stays in AdditionalPower and is never moved.
								int level = (int) jujutsucraftVariables.PlayerLevel;
								int additionalPower = (int) jjkpowerVariables.AdditionalPower;
								int newLevel = level + additionalPower;
								if (additionalPower >= 1) {
									if (level != newLevel) {
										// Example: level 15 with 6 banked gives newLevel 21, which
										// reaches 20, so the effect is reapplied with amplifier 15
										// - 1 + 6 = 20. With 3 banked, the sum of 18 leaves the
										// effect unchanged.
										if (level + additionalPower >= 20) {
											setActivePotionEffect(player, MobEffects.f_19600_, level - 1 + additionalPower);
										}
										level = newLevel;
										additionalPower = 0;

										System.out.println("FOUND LESSER VALUE: ");

										// TempStrength also records the new total, and these
										// writes come before the syncs so the synced values carry
										// the new level.
										jujutsucraftVariables.PlayerLevel = level;
										jjkpowerVariables.TempStrength = newLevel;
										jjkpowerVariables.AdditionalPower = additionalPower;

										jjkpowerVariables.syncPlayerVariables(player);
										jujutsucraftVariables.syncPlayerVariables(player);

										PlayerLevelProcedureProcedure.execute(world, entity);

										System.out.println(Double.toString(jujutsucraftVariables.PlayerLevel));
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Replaces an active effect with one at the given amplifier, keeping its m_19557_ value and
	 * m_19571_ flag. If the entity lacks the effect nothing happens, so this never adds a new one.
	 */
	public static void setActivePotionEffect(LivingEntity entity, MobEffect effect, int amplifier) {
		if (entity != null) {
			Collection<MobEffectInstance> activePotionEffects = entity.m_21220_();
			MobEffectInstance potionEffectInstance = activePotionEffects.stream().filter(instance -> instance.m_19544_() == effect).findFirst().orElse(null);
			if (potionEffectInstance != null) {
				entity.m_21195_(effect);
				entity.m_7292_(new MobEffectInstance(effect, potionEffectInstance.m_19557_(),
						amplifier, potionEffectInstance.m_19571_(), false));
			}
		}
	}
}
