/*
 * Declares the mod's item registry in the jjkpower namespace with two entries,
 * culling_games_kogane and power_orb, each built lazily by its supplier.
 */
package net.mcreator.jjkpower.init;

import net.mcreator.jjkpower.item.CullingGamesKoganeItem;
import net.mcreator.jjkpower.item.PowerOrbItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjkpowerModItems {
	/**
	 * Entries exist only after REGISTRY is registered on the mod event bus; calling get() on a
	 * RegistryObject before that throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jjkpower");
	public static final RegistryObject<Item> CULLING_GAMES_KOGANE = REGISTRY.register("culling_games_kogane", () -> new CullingGamesKoganeItem());

	public static final RegistryObject<Item> POWER_ORB = REGISTRY.register("power_orb", () -> new PowerOrbItem());
}
