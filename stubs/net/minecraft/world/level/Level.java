// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public abstract class Level implements LevelAccessor {
	private final MinecraftServer server;
	private final LevelData levelData = new LevelData();

	protected Level(MinecraftServer server) { this.server = server; }
	public LevelData m_6106_() { return levelData; }
	public abstract boolean m_5776_();
	public MinecraftServer m_7654_() { return server; }
	public Scoreboard m_6188_() { return server.m_129896_(); }
}
