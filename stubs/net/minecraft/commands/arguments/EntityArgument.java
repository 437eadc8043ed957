/*
 * Matches only "@a" or an exact player name, unlike Minecraft's selectors, which also accept @p,
 * @r, @s and UUIDs.
 */
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

/**
 * Stand-in for Minecraft's player selector: @a or a name.
 */
public final class EntityArgument {
    public static StringArgumentType players() {
        return StringArgumentType.word();
    }

    public static List<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String target = context.arguments().get(name);
        var players = context.getSource().players().stream()
                .filter(player -> target.equals("@a") || player.getGameProfile().getName().equals(target))
                .toList();
        if (players.isEmpty()) {
            throw new CommandSyntaxException("No player was found");
        }
        return players;
    }
}
