// Stand-in for a Minecraft server: a console that loads the plug-in and plays its players, there to run and test it.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Arguments: the plug-in jar or classes folder, then the plugins folder (default "plugins").
 * Lines: join NAME, quit NAME, chat NAME TEXT (a TEXT that starts with / is a command), die NAME,
 * /COMMAND from the console, and stop.
 */
public class Console {

    private static JavaPlugin plugin;
    private static Map<String, Map<String, Object>> commands;

    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Console.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()){
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        Server server = new Server();
        Bukkit.setServer(server);
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        File plugins = new File(args.length > 1 ? args[1] : "plugins");
        plugins.mkdirs();
        plugin.init(new File(plugins, (String) description.get("name")));
        plugin.onEnable();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null && !line.equals("stop")){
            String[] words = line.split(" ", 3);
            if (line.startsWith("/")){
                dispatch(server.getConsoleSender(), line.substring(1));
            } else if (words[0].equals("join")){
                // Here joining only adds the player and quitting only removes them; a real server
                // also fires PlayerJoinEvent and PlayerQuitEvent.
                server.players.put(words[1].toLowerCase(), new Player(words[1]));
            } else if (words[0].equals("quit")){
                server.players.remove(words[1].toLowerCase());
            } else if (words[0].equals("chat") && words[2].startsWith("/")){
                dispatch(Bukkit.getPlayerExact(words[1]), words[2].substring(1));
            } else if (words[0].equals("chat")){
                Bukkit.getPlayerExact(words[1]).chat(words[2]);
            } else if (words[0].equals("die")){
                // This death event carries no player, whereas Bukkit's PlayerDeathEvent gives the
                // dead player through getEntity.
                server.getPluginManager().callEvent(new PlayerDeathEvent());
                System.out.println(words[1] + " died");
            }
        }
        plugin.onDisable();
    }

    private static void dispatch(CommandSender sender, String commandLine){
        String[] words = commandLine.split(" ");
        Map<String, Object> command = commands.get(words[0].toLowerCase());
        if (command == null){
            sender.sendMessage("Unknown command");
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))){
            sender.sendMessage(((String) command.getOrDefault("usage", "/<command>")).replace("<command>", words[0]));
        }
    }
}
