// Plays the host: starts the stand-in server, which loads JJK Power as Forge would, and has two players use the mod.
import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jjkpower.init.JjkpowerModItems;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;

/**
 * Each type call runs one command as that player and prints the result; each show prints only the
 * messages that player received since their previous show, because show empties the list after
 * printing.
 */
public class JjkPowerExample {
	public static void main(String[] args) {
		MinecraftServer server = new MinecraftServer();
		ServerPlayer alice = server.addPlayer("Alice", 3), bob = server.addPlayer("Bob", 0);
		// Turns the culling-games boolean rule on before Alice's register command runs;
		// BooleanValue.m_46246_ stores the value and ignores the server argument.
		server.m_129900_().m_46170_(JjkpowerModGameRules.CULLING_GAMES_RULE).m_46246_(true, server);
		type(server, alice, "/cullinggameregister true");
		type(server, bob, "/playerleveladd Bob 50");
		type(server, alice, "/playerleveladd Alice 5");
		// Index 0 is the stack that Inventory.m_36056_ and Player.m_21120_ treat as held, so the
		// Power Orb is in hand for the right-click that follows.
		alice.m_150109_().f_35974_.add(0, new ItemStack(JjkpowerModItems.POWER_ORB.get()));
		server.rightClick(alice);
		show(alice, "right-clicks a Power Orb");
		// Amplifier 1 is level II, and 600 ticks last 30 seconds at 20 ticks per second; the two
		// false flags make the effect non-ambient and hide its particles.
		alice.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, 1, false, false));
		server.tick();
		show(alice, "ticks with Strength II");
		server.kill(bob, alice);
		show(alice, "kills Bob");
		show(server.respawn(bob), "respawns");
		server.rightClick(alice);
		show(alice, "right-clicks the Kogane");
	}

	static void type(MinecraftServer server, ServerPlayer player, String command) {
		server.m_129892_().m_230957_(player.m_20203_(), command);
		show(player, "types " + command);
	}

	static void show(ServerPlayer player, String what) {
		// Throws RuntimeException if the player has no variables capability, instead of printing
		// defaults.
		JjkpowerModVariables.PlayerVariables vars = player.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElseThrow(RuntimeException::new);
		System.out.println(player.m_6302_() + " " + what + " -> AdditionalPower " + vars.AdditionalPower + ", Culling Game Points " + vars.CullingGamePoints + ", registered " + vars.CullingGameEnabled);
		player.messages.forEach(message -> System.out.println("   " + player.m_6302_() + " reads: " + message));
		player.messages.clear();
	}
}
