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
			LivingEntity entity = (LivingEntity) event.getEntity();
			LevelAccessor world = entity.m_20193_();
			if (entity instanceof Player && entity instanceof ServerPlayer player) {
				LivingEntity lEntity = (LivingEntity) entity;
				if (world.m_6106_().m_5470_().m_46207_(JjkpowerModGameRules.ADDITIONAL_STRENGTH)
						&& entity instanceof LivingEntity
						&& entity.m_21023_(MobEffects.f_19600_)
						&& (entity instanceof LivingEntity && entity.m_21023_(MobEffects.f_19600_)
								? lEntity.m_21124_(MobEffects.f_19600_).m_19564_()
								: 0) > 0) {
					if (!entity.m_5833_() && entity.m_20202_() == null) {
						if (entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> new JjkpowerModVariables.PlayerVariables()).isPresent()) {
							JjkpowerModVariables.PlayerVariables playerVariables1 = entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElseThrow(RuntimeException::new);
							if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).map(capability -> new JujutsucraftModVariables.PlayerVariables())
									.isPresent()) {
								JujutsucraftModVariables.PlayerVariables playerVariables2 = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElseThrow(RuntimeException::new);
								int level2 = 0;
								int level = (int) playerVariables2.PlayerLevel;
								int boostVar = (int) playerVariables1.TempStrength;
								int damageBoost = (int) playerVariables1.AdditionalPower;
								boostVar = level + damageBoost;
								if (damageBoost >= 1) {
									if (level != boostVar) {
										if (level + damageBoost >= 20) {
											setActivePotionEffect(player, MobEffects.f_19600_, level - 1 + damageBoost);
										}
										level = boostVar;
										damageBoost = 0;

										System.out.println("FOUND LESSER VALUE: ");

										playerVariables2.PlayerLevel = (int) level;
										playerVariables1.TempStrength = (int) boostVar;
										playerVariables1.AdditionalPower = (int) damageBoost;

										playerVariables1.syncPlayerVariables(player);
										playerVariables2.syncPlayerVariables(player);

										PlayerLevelProcedureProcedure.execute(world, entity);

										System.out.println(Double.toString(playerVariables2.PlayerLevel));
									}
								}
							}
						}
					}
				}
			}
		}
	}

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
