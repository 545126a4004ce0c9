/*
 * Command handler that, only while the CULLING_GAMES_RULE game rule is on, stores the "value"
 * boolean as the caller's CullingGameEnabled flag. Enabling hands a player one
 * CULLING_GAMES_KOGANE item unless the inventory already holds one. Disabling resets
 * CullingGamePoints to 0 and takes a Kogane back. With the rule off, the command changes nothing.
 */
package net.mcreator.jjkpower.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jjkpower.init.JjkpowerModItems;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class CullingGamesRegisterProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JjkpowerModGameRules.CULLING_GAMES_RULE)) {
			boolean _setval = BoolArgumentType.getBool(arguments, "value");
			entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CullingGameEnabled = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (BoolArgumentType.getBool(arguments, "value")) {
				// The has-item check keeps repeated enables from stacking extra items; entities
				// that are not players get only the flag.
				if (!(entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(JjkpowerModItems.CULLING_GAMES_KOGANE.get())))) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(JjkpowerModItems.CULLING_GAMES_KOGANE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
			} else {
				// Points are cleared before the item is removed, so leaving the games forfeits the
				// whole balance.
				double _setval1 = 0;
				entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CullingGamePoints = _setval1;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _playerHasItem && _playerHasItem.m_150109_().m_36063_(new ItemStack(JjkpowerModItems.CULLING_GAMES_KOGANE.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(JjkpowerModItems.CULLING_GAMES_KOGANE.get());
						// The predicate compares item types only, so any Kogane stack matches
						// regardless of its other data.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
			}
		}
	}
}
