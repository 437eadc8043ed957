package net.minecraft.commands;

import java.util.Collection;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * Stand-in for Minecraft's command source: the console when player is null.
 */
public record CommandSourceStack(ServerPlayer player, Collection<ServerPlayer> players) {
    /**
     * Ignores the level: console or any operator passes, unlike Minecraft's per-level check.
     */
    public boolean hasPermission(int level) {
        return player == null || player.operator;
    }

    public Object getEntity() {
        return player;
    }

    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        System.out.println(message.get().getString());
    }

    public void sendFailure(Component message) {
        System.out.println("[failure] " + message.getString());
    }
}
