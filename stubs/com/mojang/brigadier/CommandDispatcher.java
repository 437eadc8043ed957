package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for Brigadier's dispatcher.
 */
public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        var context = new CommandContext<S>(source, new HashMap<>());
        return root.walk(input, context).command.run(context);
    }

    /**
     * Unlike Brigadier's future of Suggestions, returns plain strings, offering every child of the
     * node reached by all words before the last.
     */
    public List<String> complete(String input, S source) throws CommandSyntaxException {
        int space = input.lastIndexOf(' ');
        var context = new CommandContext<S>(source, new HashMap<>());
        var builder = new SuggestionsBuilder(input.substring(space + 1), new ArrayList<>());
        for (ArgumentBuilder<S> child : root.walk(input.substring(0, space + 1), context).children) {
            child.suggestions.apply(context, builder);
        }
        return builder.list();
    }
}
