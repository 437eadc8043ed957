/*
 * Loads the track ids from music_data.json once, at class initialisation, in file order, and
 * answers each music query from that fixed list: listing, membership, case-insensitive search,
 * nearest ids by edit distance, and completion.
 */
package net.eldabex.musicinterface.command;

import com.google.gson.Gson;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import org.apache.commons.text.similarity.LevenshteinDistance;

/**
 * Answers the music commands from the track ids of music_data.json.
 */
public final class ServerMusicCommandHelper {
    /**
     * Reads only each entry's id; the resulting unmodifiable list is handed to callers as is.
     */
    private static final List<String> TRACK_IDS = Arrays.stream(new Gson().fromJson(new InputStreamReader(
            ServerMusicCommandHelper.class.getResourceAsStream("/assets/musicinterface/music_data.json")),
            Track[].class)).map(Track::id).toList();

    private record Track(String id) {
    }

    public static List<String> availableTrackIds(CommandSourceStack source) {
        return TRACK_IDS;
    }

    public static boolean trackExists(CommandSourceStack source, String id) {
        return TRACK_IDS.contains(id);
    }

    public static List<String> searchTrackIds(CommandSourceStack source, String query) {
        return TRACK_IDS.stream().filter(id -> id.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))).toList();
    }

    public static List<String> closestTrackIds(CommandSourceStack source, String id, int limit) {
        // With threshold 3, apply gives -1 past three edits and the filter drops those; the rest
        // sort nearest first, so ry_hands yields dry_hands (1 edit) then wet_hands (3 edits).
        var distance = new LevenshteinDistance(3);
        return TRACK_IDS.stream()
                .filter(track -> distance.apply(id, track) >= 0)
                .sorted((a, b) -> distance.apply(id, a) - distance.apply(id, b))
                .limit(limit)
                .toList();
    }

    public static CompletableFuture<Suggestions> suggestTrackIds(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
        // Unlike search, this is a case-sensitive prefix match on the remaining text: d offers
        // danny and dry_hands.
        TRACK_IDS.stream().filter(id -> id.startsWith(builder.getRemaining())).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
