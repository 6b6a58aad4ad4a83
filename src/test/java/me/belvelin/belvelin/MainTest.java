/*
 * Runs the plug-in end to end: run feeds lines to Console.main as standard input and captures what
 * it prints, and each test checks that text or the files in a temporary plugins folder. Console
 * loads the classes and plugin.yml from target/classes, so the plug-in must be compiled first. A
 * test that calls run twice gets a new server each time but keeps the same folder.
 */
package me.belvelin.belvelin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.Console;

/**
 * Runs the built plug-in in the stand-in server console, lines in and output read, as a user does.
 */
public class MainTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * The streams are put back in finally even if Console.main throws, so later tests are not left
     * redirected. Input with no closing stop still ends the session, because the console also
     * stops at end of input.
     */
    private String run(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(output, true, StandardCharsets.UTF_8));
        try {
            Console.main(new String[]{"target/classes", plugins.getRoot().getPath()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void enablingCreatesBothFiles() throws Exception {
        String output = run("stop");
        assertTrue(output.contains("§aThe fplayers.yml file has been created"));
        assertTrue(output.contains("§aThe creeper.yml file has been created"));
        assertTrue(new File(plugins.getRoot(), "Belvelin/fplayers.yml").isFile());
        assertTrue(new File(plugins.getRoot(), "Belvelin/creeper.yml").isFile());
    }

    @Test
    public void commandsToggleTheLists() throws Exception {
        // Alice's /f gets a reply with a [to Alice] prefix, while console commands print it bare.
        // A bare /setf prints the plugin.yml usage, which Console does only when onCommand returns
        // false.
        String output = run("join Alice", "join Bob", "chat Alice /f", "chat Alice /f", "/setf Bob", "/setf", "/setf Nobody",
                "chat Alice /creeper", "/setcreeper Bob", "/setcreeper");
        assertTrue(output.contains("[to Alice] §aAutoF enabled!\n[to Alice] §cAutoF disabled!"));
        assertTrue(output.contains("§aAutoF enabled for Bob!\n/setf <player>\n§cPlayer not found"));
        assertTrue(output.contains("[to Alice] §aAutoCreeper enabled!\n§aAutoCreeper enabled for Bob!\n/setcreeper <player>"));
    }

    @Test
    public void listedPlayersOnlineSayFOnADeath() throws Exception {
        // Bob is on the list but has quit, so only Alice answers. Her F comes before the death
        // line because the event fires first.
        String output = run("join Alice", "join Bob", "join Carol", "chat Alice /f", "/setf Bob", "quit Bob", "die Carol");
        assertTrue(output.contains("<Alice> F\nCarol died"));
        assertFalse(output.contains("<Bob> F"));
    }

    @Test
    public void listedPlayersAnswerCreeper() throws Exception {
        // Creeper matches whatever its case, and hello matches nothing. Each Aw man prints before
        // Bob's own line because chat fires the event before it prints.
        String output = run("join Alice", "join Bob", "chat Alice /creeper", "/setcreeper Bob", "chat Bob Creeper", "chat Bob hello");
        assertTrue(output.contains("<Alice> Aw man\n<Bob> Aw man\n<Bob> Creeper\n<Bob> hello"));
    }

    @Test
    public void listsAreKeptAcrossRestarts() throws Exception {
        run("join Alice", "join Bob", "chat Alice /f", "chat Bob /creeper");
        // Nothing is set in this run, so each reply comes from the lists the first run saved in
        // the shared folder.
        String output = run("join Alice", "join Bob", "die Bob", "chat Alice creeper");
        assertTrue(output.contains("<Alice> F\nBob died\n<Bob> Aw man\n<Alice> creeper"));
    }
}
