package com.mojang.brigadier.context;

import java.util.Map;

/**
 * Stand-in for Brigadier's command context.
 */
public record CommandContext<S>(S getSource, Map<String, String> arguments) {
}
