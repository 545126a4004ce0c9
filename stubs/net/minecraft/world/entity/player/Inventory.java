// Stand-in for Minecraft's Inventory: stacks of one item merge; the first is in hand.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>();

	public boolean m_36054_(ItemStack stack) {
		for (ItemStack held : f_35974_) {
			// Merges by item alone, uncapped, and never shrinks the argument; Minecraft's add
			// checks tags and stack limits.
			if (held.m_41720_() == stack.m_41720_()) {
				held.m_41764_(held.m_41613_() + stack.m_41613_());
				return true;
			}
		}
		return f_35974_.add(stack.m_41777_());
	}

	public ItemStack m_36056_() { return f_35974_.isEmpty() ? ItemStack.f_41583_ : f_35974_.get(0); }

	public boolean m_36063_(ItemStack stack) {
		return f_35974_.stream().anyMatch(held -> !held.m_41619_() && held.m_41720_() == stack.m_41720_());
	}

	public int m_36022_(Predicate<ItemStack> matches, int maxCount, List<ItemStack> craftSlots) {
		int removed = 0;
		for (ItemStack held : f_35974_) {
			int taken = matches.test(held) ? Math.min(maxCount - removed, held.m_41613_()) : 0;
			held.m_41764_(held.m_41613_() - taken);
			removed += taken;
		}
		f_35974_.removeIf(ItemStack::m_41619_);
		return removed;
	}
}
