// Stand-in for a 1.12 server: loads the plugin from plugin.yml and runs the console lines that the README lists.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.bukkit.plugin.PluginManager;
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
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey());
            commands.put(entry.getKey(), command);
            for (String alias : (List<String>) entry.getValue().getOrDefault("aliases", Collections.emptyList())) {
                commands.put(alias, command);
            }
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, this, new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("plugins"));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; server.enabled && (line = input.readLine()) != null; ) {
            server.run(line);
        }
    }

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

    @Override
    public CraftPlayer getPlayer(String name) {
        return players.get(name);
    }

    @Override
    public int broadcastMessage(String message) {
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
            if (tick >= start && (tick - start) % period == 0) {
                task.run();
            }
        });
        return tasks.size();
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        enabled = false;
    }
}
