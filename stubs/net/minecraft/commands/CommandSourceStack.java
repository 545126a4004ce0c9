// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final MinecraftServer server;
	private final Entity entity;
	private final int permission;

	public CommandSourceStack(MinecraftServer server, Entity entity, int permission) {
		this.server = server;
		this.entity = entity;
		this.permission = permission;
	}

	public Level getUnsidedLevel() { return server.m_129783_(); }

	public Vec3 m_81371_() {
		return new Vec3(0, 0, 0); // positions are not kept
	}

	public Entity m_81373_() { return entity; }
	public boolean m_6761_(int level) { return permission >= level; }
	public MinecraftServer m_81377_() { return server; }

	/**
	 * Messages land in the player's messages list or on standard output, not in Minecraft's chat
	 * or console.
	 */
	public void m_81352_(Component message) {
		if (entity instanceof Player player)
			player.m_5661_(message, false);
		else
			System.out.println(message.getString());
	}
}
