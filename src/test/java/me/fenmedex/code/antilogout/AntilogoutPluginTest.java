/*
 * Runs the plugin end to end on CraftServer: each test writes a config.yml into a temporary
 * plugins folder, starts a server that enables the plugin, plays lines such as "alice hit bob" or
 * "wait 3", and checks what players or the console received. Action bar text lands in the same
 * message lists, because PlayerConnection passes each packet to sendMessage.
 */
package me.fenmedex.code.antilogout;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import me.fenmedex.code.antilogout.data.MarkedPlayer;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AntilogoutPluginTest {

    private static final String FIGHT = "§cYou are during the fight";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File config;
    private CraftServer server;
    private CraftPlayer bob;

    // Starts with alice and bob online, runs the lines, gives what bob was sent.
    private List<String> bob(String settings, String... lines) throws Exception {
        config = new File(folder.getRoot(), "Antilogout/config.yml");
        config.getParentFile().mkdir();
        // The test's settings follow the three defaults, so a repeated key such as
        // config.combat_time: 2 is expected to take the later value.
        Files.write(config.toPath(), ("config.settings_enabled: true\nconfig.combat_on_mob_damage: true\nconfig.combat_time: 20\n" + settings).getBytes());
        // The marked map is static and outlives each server; a stale entry would still be found by
        // its nick and send countdown messages to the new bob or alice.
        MarkedPlayer.getMarked().clear();
        server = new CraftServer(folder.getRoot());
        server.run("alice join");
        server.run("bob join");
        bob = server.getPlayer("bob");
        for (String line : lines) {
            server.run(line);
        }
        return bob.messages;
    }

    @Test
    public void configIsReadAndWritten() throws Exception {
        assertEquals(asList("§6Antilogout >> §a0/3 §6you can leave §aYES"), bob("config.settings_enabled: nope\nconfig.combat_time: 3", "bob /combat"));
        assertTrue(new String(Files.readAllBytes(config.toPath())).contains("config.yes:"));
    }

    @Test
    public void unsupportedVersionRegistersNothing() throws Exception {
        // Its package names no supported version.
        server = new CraftServer(folder.getRoot()) {
        };
        server.run("alice join");
        server.run("alice hit alice");
        assertFalse(MarkedPlayer.isMarked(server.getPlayer("alice").getUniqueId()));
    }

    @Test
    public void hitMarksBothUntilCountdownEnds() throws Exception {
        String bar = "GAME_INFO {\"text\":\"", end = "§aYou are not in a fight anymore";
        // Here "wait 3" runs 60 ticks and the countdown runs at ticks 20, 40 and 60. About 1 s
        // after the hits it shows 2 - 1 = 1; at about 2 s it shows 0, unmarks, and sends the end
        // bar and chat line. The third run finds nobody marked.
        assertEquals(asList(FIGHT, bar + FIGHT + " 1\"}", bar + FIGHT + " 0\"}", bar + end + "\"}", end), bob("config.combat_time: 2", "alice hit bob", "bob hit alice", "wait 3"));
        assertEquals(bob.messages, server.getPlayer("alice").messages);
    }

    @Test
    public void consoleGetsBannerAndCombatUsage() throws Exception {
        bob("", "console clantilogout", "console combat");
        assertEquals(asList("§aAntilogout Plugin", "/combat"), asList(server.console.get(1), server.console.get(5)));
    }

    @Test
    public void inCombatOnlyIgnoredCommandsAndBlocksPass() throws Exception {
        String no = "§cYou can not use this command during combat!";
        // After the hit, /spawn, /helpop and /spawn help are refused. /HELP in capitals still
        // reaches dispatch, and /walka gets the combat reply. Breaking is refused even for STONE.
        // Placing is refused only for DIRT, because STONE is on the list and the unknown NOPE
        // entry does not stop it from loading.
        assertEquals(asList("Unknown command.", FIGHT, no, no, no, "Unknown command.", "§6Antilogout >> §c20/20 §6you can leave §cNO",
                "§cYou can not destroy blocks during a fight!", "§cYou can not place blocks during a fight!"),
                bob("config.ignored_blocks_to_place: [NOPE, STONE]", "bob /spawn", "bob place DIRT", "bob break STONE", "alice hit bob",
                        "bob /spawn", "bob /helpop", "bob /spawn help", "bob /HELP", "bob /walka", "bob break STONE", "bob place STONE", "bob place DIRT"));
    }

    @Test
    public void logoutInCombatKills() throws Exception {
        bob("", "alice hit bob", "bob quit");
        assertEquals("§6>> bob logged out during the fight 20.0♥!", server.getPlayer("alice").messages.get(1));
        assertTrue(bob.getHealth() == 0 && !MarkedPlayer.isMarked(bob.getUniqueId()));
    }

    @Test
    public void hitsThatMarkNobody() throws Exception {
        assertEquals(asList(FIGHT), bob("", "zombie hit bob"));
        // Each bob() call starts a new server, so the server used on the next line is the one
        // where alice is in creative mode.
        assertTrue(bob("config.combat_on_mob_damage: false", "zombie hit bob", "alice creative", "alice hit bob").isEmpty());
        assertEquals(asList("§cYou can not beat players in creative mode!"), server.getPlayer("alice").messages);
        assertTrue(bob("config.settings_enabled: false", "alice hit bob").isEmpty());
    }
}
