package net.mcreator.jjkpower.procedures;

import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jjkpower.init.JjkpowerModItems;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class PowerOrbRightclickedProcedure {
	/**
	 * A right-click on the power orb adds the POWER_ORB_CHANGER game rule value to the jjkpower
	 * AdditionalPower and syncs it, then takes one power orb out of a player's inventory.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The amount comes from the game rule at each use: with the rule at 5 and AdditionalPower
		// at 10 the result is 15, and a negative rule value lowers it.
		int addLevel = world.m_6106_().m_5470_().m_46215_(JjkpowerModGameRules.POWER_ORB_CHANGER);
		// Without the jjkpower capability the power step is skipped, but a player still loses an
		// orb below.
		entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(playerVariable -> {
			playerVariable.AdditionalPower += addLevel;
            playerVariable.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(JjkpowerModItems.POWER_ORB.get());
			// The predicate matches any stack holding the same item as the power orb, and the
			// count 1 limits removal to a single orb.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
