// Stand-in for the JujutsuCraft mod's @Mod class.
package net.mcreator.jujutsucraft;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("jujutsucraft")
public class JujutsucraftMod {
	public JujutsucraftMod() { JujutsucraftModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus()); }
}
