package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Scanner;

import net.eldabex.musicinterface.neoforge.MusicInterfaceNeoForge;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * Stand-in for the Minecraft server: runs each typed {@code /command} or {@code Name /command}.
 */
public final class Main {
    /**
     * Unlike Minecraft's server, reads commands from standard input: op: makes an operator,
     * vanilla: a player without mod channels, and an empty or unknown name before the slash means
     * the console.
     */
    public static void main(String[] args) {
        var players = new LinkedHashMap<String, ServerPlayer>();
        for (String arg : args) {
            String name = arg.replaceAll(".*:", "");
            players.put(name, new ServerPlayer(name, arg.startsWith("op:"), !arg.startsWith("vanilla:")));
        }
        new MusicInterfaceNeoForge();
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split("/", 2);
            String command = line[line.length - 1];
            var source = new CommandSourceStack(players.get(line[0].trim()), players.values());
            try {
                System.out.println(command.endsWith("\t")
                        ? "completions " + dispatcher.complete(command.replace("\t", ""), source)
                        : "result " + dispatcher.execute(command, source));
            } catch (CommandSyntaxException e) {
                System.out.println("[failure] " + e.getMessage());
            }
        }
    }
}
