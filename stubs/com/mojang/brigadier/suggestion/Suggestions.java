package com.mojang.brigadier.suggestion;

/**
 * Stand-in for Brigadier's completions.
 */
public record Suggestions() {
}
