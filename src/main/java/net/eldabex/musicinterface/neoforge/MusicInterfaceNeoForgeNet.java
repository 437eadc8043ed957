/*
 * Wraps each client request in its own payload record and writes it to the player's connection;
 * play and stop first check that the client has a channel for that payload and return false
 * without sending when it lacks one, so callers can report vanilla players.
 */
package net.eldabex.musicinterface.neoforge;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * Sends the mod's requests to players' clients.
 */
public final class MusicInterfaceNeoForgeNet {
    public record OpenGui() implements CustomPacketPayload {
    }

    public record PlayTrack(String id) implements CustomPacketPayload {
    }

    public record StopTrack(boolean fade) implements CustomPacketPayload {
    }

    /**
     * Sends with no channel check and returns nothing.
     */
    public static void sendOpenGui(ServerPlayer player) {
        player.connection.send(new OpenGui());
    }

    public static boolean sendPlayTrack(ServerPlayer player, String id) {
        return sendIfSupported(player, new PlayTrack(id));
    }

    public static boolean sendStopTrack(ServerPlayer player, boolean fade) {
        return sendIfSupported(player, new StopTrack(fade));
    }

    private static boolean sendIfSupported(ServerPlayer player, CustomPacketPayload payload) {
        if (!player.connection.hasChannel(payload)) {
            return false;
        }
        player.connection.send(payload);
        return true;
    }
}
