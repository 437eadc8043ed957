package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Stand-in for Minecraft's player.
 */
public class ServerPlayer {
    public final boolean operator;
    public final Connection connection;

    public ServerPlayer(String name, boolean operator, boolean modded) {
        this.operator = operator;
        this.connection = new Connection(new GameProfile(name), modded);
    }

    public GameProfile getGameProfile() {
        return connection.profile();
    }

    public record Connection(GameProfile profile, boolean modded) {
        /**
         * Ignores the payload: a modded client has every channel, a vanilla one none.
         */
        public boolean hasChannel(CustomPacketPayload payload) {
            return modded;
        }

        public void send(CustomPacketPayload payload) {
            System.out.println(profile.getName() + " <- " + payload);
        }
    }
}
