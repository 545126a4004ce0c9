// Stand-in for Brigadier's ParseResults.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * Holds one error; Brigadier's keeps a map of them.
 */
public record ParseResults<S>(CommandContext<S> context, CommandSyntaxException error) {
}
