/*
 * Mod entry point; its constructor subscribes the command registration handler to NeoForge's game
 * event bus.
 */
package net.eldabex.musicinterface.neoforge;

import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The mod's start: registers its commands.
 */
@Mod("musicinterface")
public final class MusicInterfaceNeoForge {
    public MusicInterfaceNeoForge() {
        NeoForge.EVENT_BUS.addListener(MusicInterfaceNeoForgeCommands::registerCommands);
    }
}
