// Stand-in for Minecraft's Scoreboard.
package net.minecraft.world.scores;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();

	public Objective m_83477_(String name) { return objectives.get(name); }

	public Objective m_83436_(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType) {
		Objective objective = new Objective();
		// Replaces an existing name; Minecraft throws on duplicate objectives.
		objectives.put(name, objective);
		return objective;
	}

	public Score m_83471_(String player, Objective objective) {
		return objective.scores.computeIfAbsent(player, name -> new Score());
	}
}
