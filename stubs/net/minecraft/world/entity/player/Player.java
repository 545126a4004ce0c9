// Stand-in for Minecraft's Player; messages holds what it was shown.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public final List<String> messages = new ArrayList<>();
	private final Inventory inventory = new Inventory();
	private final String name;

	public Player(Level level, String name) { super(level); this.name = name; }
	public Inventory m_150109_() { return inventory; }
	/**
	 * Ignores the hand and returns the first stack; Minecraft reads the selected hotbar slot or
	 * the offhand.
	 */
	public ItemStack m_21120_(InteractionHand hand) { return inventory.m_36056_(); }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
	public String m_6302_() { return name; }
	public Component m_5446_() { return Component.m_237113_(name); }
}
