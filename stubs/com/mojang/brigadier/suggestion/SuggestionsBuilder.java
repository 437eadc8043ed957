package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Brigadier's suggestion builder.
 */
public record SuggestionsBuilder(String getRemaining, List<String> list) {
    public void suggest(String text) {
        list.add(text);
    }

    /**
     * Completes with empty Suggestions; suggested texts are kept only in list.
     */
    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions());
    }
}
