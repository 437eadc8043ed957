/*
 * Only word and greedy string are modelled, with no quoted strings.
 */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/**
 * Stand-in for Brigadier's string argument.
 */
public record StringArgumentType(boolean greedy) {
    public static StringArgumentType word() {
        return new StringArgumentType(false);
    }

    public static StringArgumentType greedyString() {
        return new StringArgumentType(true);
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.arguments().get(name);
    }
}
