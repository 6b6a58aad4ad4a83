// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {

    private static JavaPlugin loaded;

    private File dataFolder;

    /** Called by the server once it has created the plug-in's main class. */
    public void init(File dataFolder){
        this.dataFolder = dataFolder;
        loaded = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type){
        return type.cast(loaded);
    }

    public File getDataFolder(){
        return dataFolder;
    }

    public Server getServer(){
        return Bukkit.getServer();
    }

    public void onEnable(){
    }

    public void onDisable(){
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        return false;
    }
}
