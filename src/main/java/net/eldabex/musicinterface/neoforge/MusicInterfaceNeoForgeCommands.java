/*
 * Registers two chat commands, /musicinterface and /musicgui, both limited to sources with
 * permission level 2. Run bare, either command opens the GUI for the calling player through
 * MusicInterfaceNeoForgeNet. The play and stop subcommands send a request to each target player
 * and count how many were delivered, and sendDispatchResult reports that outcome. Track checks,
 * suggestions and searches are delegated to ServerMusicCommandHelper. Each command returns the
 * number of players or ids it affected, or 0 when nothing applied.
 */
package net.eldabex.musicinterface.neoforge;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.eldabex.musicinterface.command.ServerMusicCommandHelper;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public final class MusicInterfaceNeoForgeCommands {
    private MusicInterfaceNeoForgeCommands() {
    }

    /**
     * Needs a RegisterCommandsEvent to run. /musicgui is registered as its own root rather than a
     * redirect, so its bare behaviour is a copy of bare /musicinterface and must be kept in step
     * by hand.
     */
    public static void registerCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("musicinterface")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    // Only a player entity can receive the open-GUI request, so console or
                    // command-block sources return 0 and get no message.
                    if (context.getSource().getEntity() instanceof ServerPlayer player) {
                        MusicInterfaceNeoForgeNet.sendOpenGui(player);
                        return 1;
                    }
                    return 0;
                })
                .then(Commands.literal("play")
                        .then(Commands.argument("id", StringArgumentType.word())
                                .suggests(ServerMusicCommandHelper::suggestTrackIds)
                                .then(Commands.argument("targets", EntityArgument.players())
                                        .executes(context -> {
                                            String id = StringArgumentType.getString(context, "id");
                                            Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
                                            // The id is validated before any request goes out, so
                                            // an unknown id reaches no player;
                                            // StringArgumentType.word() already limits the id to
                                            // one unquoted word.
                                            if (!ServerMusicCommandHelper.trackExists(context.getSource(), id)) {
                                                context.getSource().sendFailure(Component.literal(unknownTrackMessage(context.getSource(), id)));
                                                return 0;
                                            }
                                            int sent = 0;
                                            List<String> unsupported = new ArrayList<>();
                                            for (ServerPlayer player : targets) {
                                                // When sendPlayTrack returns false, the player's
                                                // name is recorded and the loop goes on, so one
                                                // unsupported client does not block delivery to the
                                                // other targets.
                                                if (MusicInterfaceNeoForgeNet.sendPlayTrack(player, id)) {
                                                    sent++;
                                                } else {
                                                    unsupported.add(player.getGameProfile().getName());
                                                }
                                            }
                                            sendDispatchResult(context.getSource(), "play '" + id + "'", sent, unsupported);
                                            // The result counts only the players reached. For
                                            // example, three targets with one unsupported returns
                                            // 2, and if no player is reached it returns 0 even
                                            // though a success line is still sent.
                                            return sent;
                                        })
                                )))
                .then(Commands.literal("stop")
                        .then(Commands.argument("targets", EntityArgument.players())
                                .executes(context -> stopTargets(context, false))
                                .then(Commands.literal("fade").executes(context -> stopTargets(context, true)))))
                .then(Commands.literal("list").executes(context -> {
                    // The helper's ids are copied into a new list, so the count and the joined
                    // text are taken from the same list.
                    List<String> ids = new ArrayList<>(ServerMusicCommandHelper.availableTrackIds(context.getSource()));
                    if (ids.isEmpty()) {
                        context.getSource().sendFailure(Component.literal("No track IDs found in music_data.json."));
                        return 0;
                    }
                    context.getSource().sendSuccess(
                            () -> Component.literal("Available track IDs (" + ids.size() + "): " + String.join(", ", ids)),
                            false
                    );
                    return ids.size();
                }))
                .then(Commands.literal("search")
                        .then(Commands.argument("query", StringArgumentType.greedyString()).executes(context -> {
                            // greedyString takes the rest of the input, so the query may contain
                            // spaces.
                            String query = StringArgumentType.getString(context, "query");
                            List<String> matches = ServerMusicCommandHelper.searchTrackIds(context.getSource(), query);
                            if (matches.isEmpty()) {
                                context.getSource().sendFailure(Component.literal("No track IDs matched '" + query + "'."));
                                return 0;
                            }
                            context.getSource().sendSuccess(
                                    () -> Component.literal("Track IDs matching '" + query + "' (" + matches.size() + "): " + String.join(", ", matches)),
                                    false
                            );
                            return matches.size();
                        }))));

        event.getDispatcher().register(Commands.literal("musicgui")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    if (context.getSource().getEntity() instanceof ServerPlayer player) {
                        MusicInterfaceNeoForgeNet.sendOpenGui(player);
                        return 1;
                    }
                    return 0;
                }));
    }

    /**
     * Serves both the plain "stop" and the "stop fade" branches. The fade flag only changes what
     * is passed to sendStopTrack and the action text in the report; counting works as in the play
     * branch.
     */
    private static int stopTargets(CommandContext<CommandSourceStack> context, boolean fade) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
        int sent = 0;
        List<String> unsupported = new ArrayList<>();
        for (ServerPlayer player : targets) {
            if (MusicInterfaceNeoForgeNet.sendStopTrack(player, fade)) {
                sent++;
                continue;
            }
            unsupported.add(player.getGameProfile().getName());
        }
        sendDispatchResult(context.getSource(), fade ? "stop with fade" : "stop", sent, unsupported);
        return sent;
    }

    /**
     * Sends the success line on every call, even when sent is 0. A separate failure line is added
     * only if some players were skipped, for example "Sent stop request to 2 player(s)." followed
     * by "Skipped 1 player(s) ...".
     */
    private static void sendDispatchResult(
            CommandSourceStack source,
            String action,
            int sent,
            List<String> unsupported
    ) {
        source.sendSuccess(() -> Component.literal("Sent " + action + " request to " + sent + " player(s)."), false);
        if (!unsupported.isEmpty()) {
            source.sendFailure(Component.literal(
                    "Skipped " + unsupported.size() + " player(s) without Music Interface support: "
                            + String.join(", ", unsupported)
            ));
        }
    }

    /**
     * Asks for at most 5 close ids. If there are none, the message points to the list and search
     * subcommands instead of offering an empty "Did you mean" list.
     */
    private static String unknownTrackMessage(CommandSourceStack source, String id) {
        List<String> suggestions = ServerMusicCommandHelper.closestTrackIds(source, id, 5);
        if (suggestions.isEmpty()) {
            return "Unknown track id: " + id + ". Use /musicinterface list or /musicinterface search <text>.";
        }
        return "Unknown track id: " + id + ". Did you mean: " + String.join(", ", suggestions) + "?";
    }
}
