/*
 * Registers one creative tab, jjk_power, which shows a power orb stack as its icon and lists both
 * mod items.
 */
package net.mcreator.jjkpower.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JjkpowerModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jjkpower");
	public static final RegistryObject<CreativeModeTab> JJK_POWER = REGISTRY.register("jjk_power",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jjkpower.jjk_power")).m_257737_(() -> new ItemStack(JjkpowerModItems.POWER_ORB.get())).m_257501_((parameters, tabData) -> {
				// Items are added in this order: culling games kogane first, then power orb.
				tabData.m_246326_(JjkpowerModItems.CULLING_GAMES_KOGANE.get());
				tabData.m_246326_(JjkpowerModItems.POWER_ORB.get());
			}).m_257652_());
}
