/*
 * Keeps a player's "cnt6" counter from passing 5 while a technique whose name contains "Hollow
 * Purple" is selected, unless the player has earned the exception. Each living tick, players whose
 * persistent data holds "cnt6" are checked, and once the counter reaches 6 the private execute
 * runs. It does nothing when the NUKE_PURPLE_AWAKENED_RULE game rule is off. Otherwise it writes
 * the counter back to 5 unless the jjkpower BlackFlashLanded flag is set or the ZONE effect has
 * amplifier 3 or more. A recursive NBT printer for debugging output sits alongside.
 */
package net.mcreator.jjkpower.procedures;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.StringReader;

import javax.annotation.Nullable;

import net.mcreator.jjkpower.init.JjkpowerModGameRules;
import net.mcreator.jjkpower.network.JjkpowerModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnlyNukeWhenAwakenedProcedure {
    @SubscribeEvent
    public static void onEntityUpdate(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Player) {
            {
                Entity entity = event.getEntity();
                // Only players that already carry a cnt6 entry are considered, so the counter is
                // never created here.
                if (entity.getPersistentData().m_128441_("cnt6")) {
                    // A missing jujutsucraft capability falls back to a fresh PlayerVariables, so
                    // the name check runs against its default value instead of failing.
                    String technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                            .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechniqueName;
                    // For example, a counter of 5 does not trigger the check, while 6 or 7 with
                    // "Hollow Purple" in the selected name does.
                    if ((technique.contains("Hollow Purple")
                            & entity.getPersistentData().m_128459_("cnt6") >= 6)) {
                        execute(event, event.getEntity().m_20193_(), event.getEntity());
                    }
                }
            }
        }
    }

    /**
     * Entry point for callers without an event; it passes a null event to the shared logic.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        // With the game rule off the counter is left untouched, so the cap applies only while the
        // rule is enabled.
        if (entity == null || world.m_6106_().m_5470_().m_46207_(JjkpowerModGameRules.NUKE_PURPLE_AWAKENED_RULE) == false) {
            return;
        }
        // Throws if the entity lacks the jjkpower capability, and the cast below assumes a living
        // entity, so callers must pass a living entity that has it.
        JjkpowerModVariables.PlayerVariables playerVariables = entity.getCapability(JjkpowerModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElseThrow(RuntimeException::new);
        LivingEntity _livEnt = (LivingEntity) entity;
        boolean hasZone = false;
        double zoneAmplifier = 0;
        if (_livEnt.m_21023_(JujutsucraftModMobEffects.ZONE.get())) {
            hasZone = true;
            zoneAmplifier = _livEnt.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19564_();
        }
        // Worked cases with a counter of 7: no Black Flash and no Zone resets it to 5; Zone at
        // amplifier 2 also resets it; Zone at amplifier 3 or a landed Black Flash leaves it at 7.
        if (!playerVariables.BlackFlashLanded && !(hasZone && zoneAmplifier >= 3)) {
            entity.getPersistentData().m_128347_("cnt6", 5);
        }
    }

    private static void executeCommands(Entity entity, String... commandStrings) {
        if (!entity.m_20193_().m_5776_() && entity.m_20193_() != null) {
            CommandSourceStack customSource = entity.m_20193_().m_7654_().m_129893_();
            for (String command : commandStrings) {
                StringReader reader = new StringReader(command);
                CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<CommandSourceStack>();
                ParseResults<CommandSourceStack> parseResults = dispatcher.parse(reader, customSource);
                entity.m_20193_().m_7654_().m_129892_().m_242674_(parseResults, command);
            }
        }
    }

    /**
     * Walks the tag depth first and prints one line per entry, adding two spaces of indent per
     * level; for {a:{b:1}} and an empty prefix it prints "a:" and then "  b: " followed by the
     * inner value's text.
     */
    public static void printNBTData(CompoundTag tag, String prefix) {
        for (String key : tag.m_128431_()) {
            Tag value = tag.m_128423_(key);
            if (value instanceof CompoundTag) {
                System.out.println(prefix + key + ":");
                printNBTData((CompoundTag) value, prefix + "  ");
            } else if (value instanceof ListTag) {
                System.out.println(prefix + key + ":");
                ListTag listTag = (ListTag) value;
                // List elements get no index or key: compound elements recurse one level deeper,
                // and any other element is printed as its text on its own indented line.
                for (int i = 0; i < listTag.size(); i++) {
                    Tag item = listTag.get(i);
                    if (item instanceof CompoundTag) {
                        printNBTData((CompoundTag) item, prefix + "  ");
                    } else {
                        System.out.println(prefix + "  " + item.toString());
                    }
                }
            } else {
                System.out.println(prefix + key + ": " + value.toString());
            }
        }
    }
}
