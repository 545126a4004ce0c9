// Stand-in for Minecraft's ServerPlayer, with its copy on its own client.
package net.minecraft.server.level;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final int permissionLevel;
	public final Player client;

	public ServerPlayer(ServerLevel level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
		this.client = new Player(level, name);
	}

	/**
	 * The permission level is fixed by the constructor here, where the real player takes it from
	 * the server's operator settings.
	 */
	public CommandSourceStack m_20203_() { return new CommandSourceStack(m_20194_(), this, permissionLevel); }
}
