// Stand-in for JujutsuCraft's mob effects.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.*;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
	public static final RegistryObject<MobEffect> ZONE = REGISTRY.register("zone", MobEffect::new);
	public static final RegistryObject<MobEffect> REVERSE_CURSED_TECHNIQUE = REGISTRY.register("reverse_cursed_technique", MobEffect::new);
}
