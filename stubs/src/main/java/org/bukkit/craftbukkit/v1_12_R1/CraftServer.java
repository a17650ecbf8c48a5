// Stand-in for a 1.12 server: loads the plugin from plugin.yml and runs the console lines that the README lists.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, BukkitScheduler, PluginLoader {

    public final List<String> console = new ArrayList<>();
    private final CommandSender consoleSender = message -> {
        console.add(message);
        System.out.println("console <- " + message);
    };
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;
    private boolean enabled = true;

    @SuppressWarnings("unchecked")
    public CraftServer(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, Object> description = new Yaml().load(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, options) -> {
            PluginCommand command = new PluginCommand();
            commands.put(name, command);
            options.getOrDefault("aliases", new ArrayList<>()).forEach(alias -> commands.put(alias, command));
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, this, new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("plugins"));
        Scanner input = new Scanner(System.in);
        while (server.enabled && input.hasNextLine()) {
            server.run(input.nextLine());
        }
    }

    /**
     * Ticks pass only during a wait line, 50 ms of real sleep each, whereas a real server ticks on
     * its own.
     */
    public void run(String line) throws InterruptedException {
        String[] words = line.split(" ");
        String rest = line.substring(line.indexOf(' ') + 1);
        CraftPlayer player = players.get(words[0]);
        if (words[0].equals("wait")) {
            for (long ticks = 20 * Long.parseLong(rest); ticks > 0; ticks--) {
                Thread.sleep(50);
                tick++;
                tasks.forEach(Runnable::run);
            }
        } else if (words[0].equals("console")) {
            dispatch(consoleSender, rest);
        } else if (rest.startsWith("/")) {
            if (!call(new PlayerCommandPreprocessEvent(player, rest))) {
                dispatch(player, rest.substring(1));
            }
        } else if (words[1].equals("join")) {
            players.put(words[0], new CraftPlayer(words[0]));
        } else if (words[1].equals("creative")) {
            player.gameMode = GameMode.CREATIVE;
        } else if (words[1].equals("hit")) {
            UUID mob = UUID.randomUUID();
            Entity damager = player != null ? player : () -> mob;
            call(new EntityDamageByEntityEvent(damager, players.get(words[2])));
        } else if (words[1].equals("place")) {
            call(new BlockPlaceEvent(player, () -> Material.matchMaterial(words[2])));
        } else if (words[1].equals("break")) {
            call(new BlockBreakEvent(player));
        } else if (words[1].equals("quit")) {
            call(new PlayerQuitEvent(player));
            players.remove(words[0]);
        }
    }

    private boolean call(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handlers run in registration order, with no priorities or ignoreCancelled. A
                // handler's exception is only printed.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (event.isCancelled()) {
            System.out.println("(cancelled)");
        }
        return event.isCancelled();
    }

    private void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /**
     * Exact, case-sensitive lookup; Bukkit's getPlayer also matches a name prefix, ignoring case.
     */
    @Override
    public CraftPlayer getPlayer(String name) {
        return players.get(name);
    }

    @Override
    public int broadcastMessage(String message) {
        // Every online player gets the broadcast, without Bukkit's permission check.
        for (CraftPlayer player : players.values()) {
            player.sendMessage(message);
        }
        consoleSender.sendMessage(message);
        return players.size();
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @Override
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        long start = tick + delay;
        tasks.add(() -> {
            // The task runs first after delay ticks and then every period ticks; the plugin
            // argument is ignored and the returned id is just the list size.
            if (tick >= start && (tick - start) % period == 0) {
                task.run();
            }
        });
        return tasks.size();
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        // This only ends the input loop in main; no plugin is actually disabled.
        enabled = false;
    }
}
