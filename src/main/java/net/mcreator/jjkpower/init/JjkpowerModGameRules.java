/*
 * Declares six game rules in the PLAYER category as static keys. Each key is registered under its
 * string name with a default value when the class initializes.
 */
package net.mcreator.jjkpower.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjkpowerModGameRules {
	/**
	 * Registration runs in this static initializer, so these rules exist only once the class is
	 * loaded, which any read of a key triggers.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> RCT_NERF = GameRules.m_46189_("rCTNerf", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> NUKE_PURPLE_AWAKENED_RULE = GameRules.m_46189_("nukePurpleAwakenedRule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> CULLING_GAMES_RULE = GameRules.m_46189_("cullingGamesRule", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	/**
	 * The defaults are 2 for cullingGamesMultiplier and 1 for powerOrbChanger; a world's saved
	 * game rule values override these defaults.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> CULLING_GAMES_MULTIPLIER = GameRules.m_46189_("cullingGamesMultiplier", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(2));
	public static final GameRules.Key<GameRules.IntegerValue> POWER_ORB_CHANGER = GameRules.m_46189_("powerOrbChanger", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(1));
	/**
	 * additionalStrength is the only rule here that defaults to true; the other two booleans
	 * default to false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> ADDITIONAL_STRENGTH = GameRules.m_46189_("additionalStrength", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
