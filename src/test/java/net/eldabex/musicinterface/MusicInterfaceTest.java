/*
 * Feeds scripted console lines to the server main and matches everything it prints against one
 * regular expression per test, covering the GUI, play, stop, list, search and completion commands.
 */
package net.eldabex.musicinterface;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.server.Main;
import org.junit.Test;

/**
 * Runs each job on the stand-in server.
 */
public class MusicInterfaceTest {
    private static void check(String input, String expected) {
        var out = new ByteArrayOutputStream();
        // Standard input and output are swapped before main runs, because main reads commands
        // until input ends and prints to the captured stream.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out));
        // Alex is an operator with the mod's channels, Steve a non-operator without them.
        Main.main(new String[] {"op:Alex", "vanilla:Steve"});
        assertTrue(out.toString(), out.toString().matches(expected));
    }

    @Test
    public void openGui() {
        check("Alex /musicinterface\n/musicgui\nSteve /musicgui", "Alex <- OpenGui\\[]\nresult 1\nresult 0\n.*Unknown.*\n");
    }

    @Test
    public void play() {
        // ry_hands is not a track, so the expected reply offers the nearest ids, dry_hands before
        // wet_hands.
        check("/musicinterface play clark @a\n/musicinterface play ry_hands @a\n/musicinterface play x @a",
                "Alex <- PlayTrack\\[id=clark]\n.*\n.*Steve\nresult 1\n.*dry_hands, wet_hands\\?\n.*\n.*<text>\\.\n.*\n");
    }

    @Test
    public void stop() {
        check("/musicinterface stop Alex fade\n/musicinterface stop Alex",
                "Alex <- StopTrack\\[fade=true]\n.*\n.*\nAlex <- StopTrack\\[fade=false]\n.*\n.*\n");
    }

    @Test
    public void list() {
        check("/musicinterface list", ".*: sweden, danny, clark, wet_hands, dry_hands\nresult 5\n");
    }

    @Test
    public void search() {
        check("/musicinterface search HANDS\n/musicinterface search x", ".*: wet_hands, dry_hands\nresult 2\n.*'x'\\.\n.*\n");
    }

    @Test
    public void completeId() {
        check("/musicinterface play d\t", "completions \\[danny, dry_hands]\n");
    }
}
