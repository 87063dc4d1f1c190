package zenvodor.gmain;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Loads the plug-in from target/classes into the server stand-in, as a server loads it, in a fresh folder. */
abstract class ServerTest {
    @TempDir
    File folder;
    StandInServer server;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeEach
    void enable() {
        server = new StandInServer(folder, new PrintStream(printed, true, StandardCharsets.UTF_8));
        server.load(new File("target/classes"));
    }

    @AfterEach
    void nothingThrown() {
        assertFalse(output().contains("Exception"), output());
    }

    /** Plays the lines and returns what they printed, with colour codes stripped. */
    String play(String... lines) {
        int from = output().length();
        for (String line : lines) {
            server.line(line);
        }
        return output().substring(from);
    }

    String output() {
        return ChatColor.stripColor(printed.toString(StandardCharsets.UTF_8));
    }
}
