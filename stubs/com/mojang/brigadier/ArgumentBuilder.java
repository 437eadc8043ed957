/*
 * Unlike Brigadier, one class is both builder and node, and walk takes the first child whose
 * requirement passes and that is an argument or a literal equal to the next word, storing raw text
 * without parsing.
 */
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * Stand-in for Brigadier's builders and nodes: a literal when type is null.
 */
public class ArgumentBuilder<S> {
    final String name;
    final StringArgumentType type;
    final List<ArgumentBuilder<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions = (context, builder) -> null;
    Command<S> command = context -> {
        throw new CommandSyntaxException("Unknown or incomplete command");
    };

    public ArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }

    public ArgumentBuilder<S> suggests(BiFunction<CommandContext<S>, SuggestionsBuilder, ?> suggestions) {
        this.suggestions = suggestions;
        return this;
    }

    ArgumentBuilder<S> walk(String input, CommandContext<S> context) throws CommandSyntaxException {
        if (input.isEmpty()) {
            return this;
        }
        String word = input.split(" ", 2)[0];
        for (ArgumentBuilder<S> child : children) {
            if (child.requirement.test(context.getSource()) && (child.type != null || child.name.equals(word))) {
                String text = child.type != null && child.type.greedy() ? input : word;
                context.arguments().put(child.name, text);
                return child.walk(input.substring(text.length()).strip(), context);
            }
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
