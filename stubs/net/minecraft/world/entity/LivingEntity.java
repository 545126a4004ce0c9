// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health = 20;

	public LivingEntity(Level level) { super(level); }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
	public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }
	public float m_21223_() { return health; }
	/**
	 * Only caps at 20; Minecraft also clamps at zero and reads max health from attributes.
	 */
	public void m_21153_(float health) { this.health = Math.min(health, m_21233_()); }
	public float m_21233_() { return 20; }
}
