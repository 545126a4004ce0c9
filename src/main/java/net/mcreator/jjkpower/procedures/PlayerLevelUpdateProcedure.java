/*
 * Declares a no-argument execute method with an empty body, so calling it has no effect.
 */
package net.mcreator.jjkpower.procedures;

public class PlayerLevelUpdateProcedure {
    public static void execute() {
	}
}
