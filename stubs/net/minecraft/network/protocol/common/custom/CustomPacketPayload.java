package net.minecraft.network.protocol.common.custom;

/**
 * Stand-in for Minecraft's mod payload type.
 */
public interface CustomPacketPayload {
}
