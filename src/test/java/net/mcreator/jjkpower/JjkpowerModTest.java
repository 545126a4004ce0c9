/*
 * Exercises the mod end to end inside an in-process MinecraftServer. Each test builds its own
 * server with Alice at permission level 3, then drives commands, item use, ticks, kills, respawn
 * and logout. It then checks the resulting capability values, scores, inventory and chat messages.
 * The helpers read both mods' capabilities, run a command as a player and read a named score.
 */
package net.mcreator.jjkpower;

import static net.mcreator.jjkpower.init.JjkpowerModGameRules.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import org.junit.jupiter.api.Test;

import net.mcreator.jjkpower.init.JjkpowerModItems;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.mcreator.jjkpower.procedures.OnlyNukeWhenAwakenedProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;

class JjkpowerModTest {
	final MinecraftServer server = new MinecraftServer();
	final GameRules rules = server.m_129900_();
	/**
	 * Level 3 is enough for the mod's commands, while the refused-command test shows level 2 is
	 * not.
	 */
	final ServerPlayer alice = server.addPlayer("Alice", 3);

	static JjkpowerModVariables.PlayerVariables vars(Player player) {
		// Throws if the capability is missing, so an absent attachment fails the test at once
		// instead of reading defaults.
		return player.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(RuntimeException::new);
	}

	static JujutsucraftModVariables.PlayerVariables jjc(Player player) {
		return player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(RuntimeException::new);
	}

	void type(ServerPlayer player, String command) {
		// Runs the command with the player as source, so parse errors land in that player's
		// messages list.
		server.m_129892_().m_230957_(player.m_20203_(), command);
	}

	int score(String objective, Player player) {
		return server.m_129896_().m_83471_(player.m_6302_(), server.m_129896_().m_83477_(objective)).m_83400_();
	}

	void effect(MobEffect effect, int amplifier) {
		// Lasts 600 ticks with ambient and visible off; the amplifier is one below the shown
		// level, so 1 means Strength II.
		alice.m_7292_(new MobEffectInstance(effect, 600, amplifier, false, false));
	}

	void cullingGames() {
		// Turns on the culling-games rule and marks Alice registered without going through the
		// register command.
		rules.m_46170_(CULLING_GAMES_RULE).m_46246_(true, server);
		vars(alice).CullingGameEnabled = true;
	}

	@Test
	void modLoadsItemsTabAndGameRules() {
		Item kogane = ForgeRegistries.ITEMS.getValue(new ResourceLocation("jjkpower", "culling_games_kogane"));
		Item orb = ForgeRegistries.ITEMS.getValue(new ResourceLocation("jjkpower", "power_orb"));
		CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation("jjkpower", "jjk_power"));
		assertEquals(List.of(kogane, orb), tab.m_260957_().stream().map(ItemStack::m_41720_).toList());
		assertSame(orb, tab.m_40787_().m_41720_());
		assertEquals("item_group.jjkpower.jjk_power", tab.m_40786_().getString());
		// The multiplier default of 2 is why a 40-point victim contributes 20 in the player-kill
		// test.
		assertEquals(List.of(0, 2, 1), List.of(rules.m_46215_(RCT_NERF), rules.m_46215_(CULLING_GAMES_MULTIPLIER), rules.m_46215_(POWER_ORB_CHANGER)));
		assertEquals(List.of(false, false, true), List.of(rules.m_46207_(NUKE_PURPLE_AWAKENED_RULE), rules.m_46207_(CULLING_GAMES_RULE), rules.m_46207_(ADDITIONAL_STRENGTH)));
	}

	@Test
	void cullingGameRegisterGivesOneKoganeAndTakesItBack() {
		type(alice, "/cullinggameregister true");
		// With the rule off, the command runs but leaves the flag unset.
		assertFalse(vars(alice).CullingGameEnabled, "cullingGamesRule is off");
		rules.m_46170_(CULLING_GAMES_RULE).m_46246_(true, server);
		type(alice, "/cullinggameregister true");
		// A second registration must not hand out a second kogane; slot 0 still holds exactly one.
		type(alice, "/cullinggameregister true");
		assertTrue(vars(alice).CullingGameEnabled);
		assertEquals(1, alice.m_150109_().f_35974_.get(0).m_41613_());
		vars(alice).CullingGamePoints = 9;
		type(alice, "/cullinggameregister false");
		// Unregistering resets the points from 9 to 0 and empties the main inventory of the
		// kogane.
		assertEquals(List.of(false, 0.0, true), List.of(vars(alice).CullingGameEnabled, vars(alice).CullingGamePoints, alice.m_150109_().f_35974_.isEmpty()));
	}

	@Test
	void playerLevelAddRaisesAdditionalPowerOnServerAndClient() {
		type(alice, "/playerleveladd Alice 5");
		// A zeroed sync message sent toward the server must be ignored. Both copies stay at 5, and
		// the client copy reaching 5 shows the command synced it.
		JjkpowerMod.PACKET_HANDLER.sendToServer(new JjkpowerModVariables.PlayerVariablesSyncMessage(new JjkpowerModVariables.PlayerVariables()));
		assertEquals(List.of(5.0, 5.0), List.of(vars(alice).AdditionalPower, vars(alice.client).AdditionalPower), "a client's sync message changes nothing");
	}

	@Test
	void refusedOrMalformedCommandsChangeNothing() {
		ServerPlayer bob = server.addPlayer("Bob", 2);
		// At level 2, Bob does not see the command at all, so it reads as unknown.
		type(bob, "/playerleveladd Bob 5");
		type(alice, "/playerleveladd Alice");
		type(alice, "/playerleveladd Alice five");
		// An unknown target adds no message, which is why Alice's list holds only the two errors
		// for the missing and non-numeric amounts.
		type(alice, "/playerleveladd Carol 5");
		assertEquals(List.of("Unknown or incomplete command"), bob.messages);
		assertEquals(List.of("Unknown or incomplete command", "Invalid double 'five'"), alice.messages);
		assertEquals(0, vars(bob).AdditionalPower + vars(alice).AdditionalPower);
	}

	@Test
	void playerLevelSetStoresTheStepFromPlayerLevel() {
		jjc(alice).PlayerLevel = 4;
		type(alice, "/playerlevelset @s 10");
		// Setting 10 while PlayerLevel is 4 stores the difference, 10 - 4 = 6, as AdditionalPower.
		assertEquals(6, vars(alice).AdditionalPower);
	}

	@Test
	void updatePlayerLevelWritesTheScore() {
		jjc(alice).PlayerLevel = 12;
		type(alice, "/updateplayerlevel");
		assertEquals(12, score("PlayerLevel", alice));
	}

	@Test
	void koganeShowsAndScoresThePoints() {
		vars(alice).CullingGamePoints = 7;
		alice.m_150109_().m_36054_(new ItemStack(JjkpowerModItems.CULLING_GAMES_KOGANE.get()));
		server.rightClick(alice);
		// The points print as a double, hence 7.0, and also land in the CullingPoints score.
		assertEquals(List.of("You have: 7.0 Culling Game Points"), alice.messages);
		assertEquals(7, score("CullingPoints", alice));
	}

	@Test
	void powerOrbAddsPowerOrbChangerAndIsUsedUp() {
		rules.m_46170_(POWER_ORB_CHANGER).m_151489_(3, server);
		alice.m_150109_().m_36054_(new ItemStack(JjkpowerModItems.POWER_ORB.get(), 2));
		server.rightClick(alice);
		// With POWER_ORB_CHANGER at 3, one use adds 3, and the stack of 2 drops to 1.
		assertEquals(3, vars(alice).AdditionalPower);
		assertEquals(1, alice.m_150109_().f_35974_.get(0).m_41613_());
	}

	@Test
	void strengthFoldsAdditionalPowerIntoPlayerLevel() {
		jjc(alice).PlayerLevel = 10;
		vars(alice).AdditionalPower = 15;
		effect(MobEffects.f_19600_, 0);
		server.tick();
		assertEquals(15, vars(alice).AdditionalPower, "Strength I is not enough");
		effect(MobEffects.f_19600_, 1);
		server.tick();
		// The fold takes PlayerLevel from 10 + 15 to 25, resets AdditionalPower to 0 and records
		// 25 in TempStrength. The Strength amplifier becomes 24, which is level 25.
		assertEquals(List.of(25.0, 0.0, 25.0), List.of(jjc(alice).PlayerLevel, vars(alice).AdditionalPower, vars(alice).TempStrength));
		assertEquals(List.of(24, 25), List.of(alice.m_21124_(MobEffects.f_19600_).m_19564_(), score("PlayerLevel", alice)));
		rules.m_46170_(ADDITIONAL_STRENGTH).m_46246_(false, server);
		vars(alice).AdditionalPower = 3;
		// With ADDITIONAL_STRENGTH off, a tick leaves AdditionalPower alone even under Strength
		// II.
		server.tick();
		assertEquals(3, vars(alice).AdditionalPower);
	}

	@Test
	void reverseCursedTechniqueCostsCursedEnergyWhileHurt() {
		rules.m_46170_(RCT_NERF).m_151489_(10, server);
		jjc(alice).PlayerCursePowerMAX = 2000;
		effect(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 1);
		alice.m_21153_(10);
		server.tick();
		alice.m_21153_(20);
		server.tick();
		// The -20 is the total over both ticks, at health 10 and then 20; the per-tick split is
		// not checked.
		assertEquals(-20, jjc(alice).PlayerCursePowerChange);
	}

	@Test
	void hollowPurpleChargeIsHeldBackUnlessBlackFlashOrStrongZone() {
		rules.m_46170_(NUKE_PURPLE_AWAKENED_RULE).m_46246_(true, server);
		jjc(alice).PlayerSelectCurseTechniqueName = "Hollow Purple";
		double[] cnt6 = new double[3];
		for (int step = 0; step < 3; step++) {
			// Step 0 has neither boost, step 1 has a landed black flash, and step 2 has Zone at
			// amplifier 3. cnt6 is reset to 7 before every tick.
			vars(alice).BlackFlashLanded = step == 1;
			if (step == 2)
				effect(JujutsucraftModMobEffects.ZONE.get(), 3);
			alice.getPersistentData().m_128347_("cnt6", 7);
			server.tick();
			cnt6[step] = alice.getPersistentData().m_128459_("cnt6");
		}
		// Only step 0 lowers cnt6, from 7 to 5; black flash or Zone leaves it at 7.
		assertArrayEquals(new double[] {5, 7, 7}, cnt6);
	}

	@Test
	void playerKillMovesPointsFromVictimToKiller() {
		cullingGames();
		ServerPlayer bob = server.addPlayer("Bob", 0);
		vars(bob).CullingGamePoints = 40;
		bob.m_150109_().m_36054_(new ItemStack(JjkpowerModItems.CULLING_GAMES_KOGANE.get()));
		// Bob uses his kogane first, so his CullingPoints score holds 40 before the kill.
		server.rightClick(bob);
		server.kill(bob, alice);
		double gained = vars(alice).CullingGamePoints;
		// Alice gains a random 2 to 8 plus 40 / 2 = 20, so 22 to 28, and Bob loses exactly what
		// she gains.
		assertTrue(gained >= 2 + 20 && gained <= 8 + 20, "2 to 8, plus the victim's score / multiplier");
		assertEquals(List.of(40 - gained, gained, 40 - gained), List.of(vars(bob).CullingGamePoints, (double) score("CullingPoints", alice), (double) score("CullingPoints", bob)));
		assertEquals(List.of("You got points by killing: Bob"), alice.messages);
		rules.m_46170_(CULLING_GAMES_MULTIPLIER).m_151489_(0, server);
		server.kill(bob, alice);
		// Suppose the first kill gave 25, leaving Bob 15. The second kill moves all 15 plus 2 to
		// 8, so Alice reaches at least 42 and Bob stops at 0.
		assertTrue(vars(alice).CullingGamePoints >= 40 + 2, "a multiplier of 0 takes the whole score, as 1 does");
		assertEquals(List.of(0.0, 0), List.of(vars(bob).CullingGamePoints, score("CullingPoints", bob)), "the victim loses no more than it owns");
	}

	@Test
	void killingACursePaysButASummonDoesNot() {
		cullingGames();
		LivingEntity summon = new LivingEntity(server.m_129783_()), curse = new LivingEntity(server.m_129783_());
		summon.getPersistentData().m_128379_("CursedSpirit", true);
		summon.getPersistentData().m_128362_("OWNER_UUID", UUID.randomUUID());
		// A cursed spirit carrying OWNER_UUID pays nothing, whereas the ownerless one below pays 1
		// or 2.
		server.kill(summon, alice);
		assertEquals(0, vars(alice).CullingGamePoints);
		curse.getPersistentData().m_128379_("CursedSpirit", true);
		server.kill(curse, alice);
		double points = vars(alice).CullingGamePoints;
		assertTrue(points == 1 || points == 2);
		assertEquals(points, score("CullingPoints", alice));
	}

	@Test
	void variablesSurviveDeathRespawnAndLogout() {
		vars(alice).CullingGamePoints = 12;
		vars(alice).CullingGameEnabled = true;
		server.kill(alice, server.addPlayer("Bob", 0));
		ServerPlayer respawned = server.respawn(alice);
		// Respawn builds a new player object, so the values can only arrive through the Clone
		// handler.
		assertNotSame(alice, respawned);
		assertEquals(List.of(12.0, true), List.of(vars(respawned).CullingGamePoints, vars(respawned).CullingGameEnabled));
		server.logout(respawned);
		// Adding Alice again loads the tag saved at logout, which exercises the capability's NBT
		// round trip.
		assertEquals(12, vars(server.addPlayer("Alice", 3)).CullingGamePoints, "saved at logout, loaded at login");
	}

	@Test
	void printNBTDataPrintsTheTagTree() {
		CompoundTag tag = new CompoundTag(), inner = new CompoundTag();
		ListTag list = new ListTag();
		inner.m_128347_("cnt6", 5);
		list.add(inner);
		tag.m_128379_("flag", true);
		tag.m_128365_("inner", inner);
		tag.m_128365_("list", list);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured to compare the printed tree, and the original stream is
		// restored right after.
		System.setOut(new PrintStream(out));
		OnlyNukeWhenAwakenedProcedure.printNBTData(tag, "");
		System.setOut(stdout);
		// Each nesting level indents two spaces: a value prints as "key: value", a compound or
		// list prints as "key:" followed by its children, and a list's compounds print their
		// entries without a label.
		assertEquals("flag: true\ninner:\n  cnt6: 5.0\nlist:\n  cnt6: 5.0\n", out.toString());
	}
}
