// Stand-in for Minecraft's server, and the host: loads the mods once a JVM, then adds players, runs commands, ticks, right-clicks, kills, respawns, logs out.
package net.minecraft.server;

import java.io.File;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.commands.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class MinecraftServer {
	private static boolean modsLoaded;
	public final List<LivingEntity> entities = new ArrayList<>();
	private final Scoreboard scoreboard = new Scoreboard();
	private final Commands commands = new Commands();
	private final ServerLevel level;
	private final Map<String, CompoundTag> savedPlayers = new HashMap<>();

	public MinecraftServer() {
		loadMods();
		level = new ServerLevel(this);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	private static synchronized void loadMods() {
		if (modsLoaded)
			return;
		modsLoaded = true;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			for (URL modsToml : Collections.list(MinecraftServer.class.getClassLoader().getResources("META-INF/mods.toml"))) {
				Path root = Path.of(modsToml.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
						Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""));
						Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
						// Registers every subscriber found, ignoring its modid and Dist, which
						// Forge's loader checks.
						if (subscriber != null)
							(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
						if (type.isAnnotationPresent(Mod.class))
							type.getConstructor().newInstance();
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("loading the mods failed", e);
		}
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		for (CreativeModeTab tab : Registries.f_279569_.getValues())
			tab.m_269498_(null);
	}

	public ServerLevel m_129783_() { return level; }
	public GameRules m_129900_() { return level.m_6106_().m_5470_(); }
	public Scoreboard m_129896_() { return scoreboard; }
	public CommandSourceStack m_129893_() { return new CommandSourceStack(this, null, 4); }
	public Commands m_129892_() { return commands; }

	public ServerPlayer addPlayer(String name, int permissionLevel) {
		ServerPlayer player = new ServerPlayer(level, name, permissionLevel);
		if (savedPlayers.containsKey(name))
			player.m_20258_(savedPlayers.get(name));
		entities.add(player);
		return player;
	}

	public void tick() {
		// Posts only LivingTickEvent; a real server tick also moves entities and counts down
		// effects.
		for (LivingEntity entity : List.copyOf(entities))
			MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(entity));
	}

	public void rightClick(ServerPlayer player) {
		ItemStack held = player.m_21120_(InteractionHand.MAIN_HAND);
		if (!held.m_41619_())
			held.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
	}

	public void kill(LivingEntity victim, Entity killer) {
		// Cancellation is ignored here and the victim is always removed, whereas in Minecraft a
		// cancelled LivingDeathEvent stops the death.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, new DamageSource(killer)));
		entities.remove(victim);
	}

	public ServerPlayer respawn(ServerPlayer dead) {
		ServerPlayer player = addPlayer(dead.m_6302_(), dead.permissionLevel);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, true));
		return player;
	}

	public void logout(ServerPlayer player) {
		savedPlayers.put(player.m_6302_(), player.m_20240_(new CompoundTag()));
		entities.remove(player);
	}
}
