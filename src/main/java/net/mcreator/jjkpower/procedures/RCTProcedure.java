/*
 * Charges cursed energy for healing with the reverse cursed technique. On each living tick it
 * picks server-side players with the REVERSE_CURSED_TECHNIQUE effect below amplifier 2 whose
 * m_21223_ is below m_21233_, who fail m_5833_, whose m_20202_ is null, and while the RCT_NERF
 * game rule is positive. For each one it removes a share of PlayerCursePowerMAX from
 * PlayerCursePowerChange and syncs the capability. The game rule sets the share in thousandths per
 * tick.
 */
package net.mcreator.jjkpower.procedures;

import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RCTProcedure {
    @SubscribeEvent
    public static void onEntityUpdate(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof LivingEntity) {
            {
                LivingEntity entity = event.getEntity();
                LevelAccessor world = entity.m_20193_();
                // Server side procedure
                if ((event.getEntity() instanceof Player && entity instanceof ServerPlayer
                        && (entity instanceof LivingEntity && entity.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
                        && (entity instanceof LivingEntity && entity.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())
                                ? entity.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
                                : 0) < 2
                        && !(entity.m_5833_()) && entity.m_20202_() == null && entity.m_21223_() < entity.m_21233_()
                        && (world.m_6106_().m_5470_().m_46215_(JjkpowerModGameRules.RCT_NERF) > 0))) {
                    // RCT_NERF is read as thousandths: a value of 5 gives 0.005, so a
                    // PlayerCursePowerMAX of 2000 takes 10 per tick.
                    double percentage = (world.m_6106_().m_5470_().m_46215_(JjkpowerModGameRules.RCT_NERF)) / 1000.0;
                    double maxCE = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX;
                    double Amount = maxCE * percentage;
                    // The charge is subtracted from PlayerCursePowerChange, not from the current
                    // energy, and it builds on whatever change is already pending this tick.
                    double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerChange - Amount;
                    // If the capability is missing, the fallback values above are only read and
                    // nothing is written here.
                    entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.PlayerCursePowerChange = _setval;
                        capability.syncPlayerVariables(entity);
                    });

                }
            }
        }
    }
}
