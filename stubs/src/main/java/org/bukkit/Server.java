// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

    /** The online players, by lower-case name. */
    public final Map<String, Player> players = new LinkedHashMap<>();

    private final CommandSender console = new CommandSender("CONSOLE");
    private final PluginManager pluginManager = new PluginManager();

    public CommandSender getConsoleSender(){
        return console;
    }

    public PluginManager getPluginManager(){
        return pluginManager;
    }
}
