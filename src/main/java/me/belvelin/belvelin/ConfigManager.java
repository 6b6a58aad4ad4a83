/*
 * Keeps two YAML-backed lists of player UUID strings, one in fplayers.yml and one in creeper.yml,
 * each under the key "Players". setup must run first: it creates the data folder and both files if
 * absent, then loads them into the in-memory configurations that every other method reads or
 * replaces. The add and remove methods change only memory. The lists reach disk when the matching
 * save method runs, and reload discards unsaved changes by re-reading the file.
 */
package me.belvelin.belvelin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class ConfigManager {

    /**
     * Looks up the running plugin instance, so a ConfigManager can only be built while Main is
     * loaded by the server.
     */
    private Main plugin = Main.getPlugin(Main.class);

    private FileConfiguration fplayerscfg;
    private File fplayersfile;

    private FileConfiguration creepercfg;
    private File creeperfile;

    public void setup(){
        // The folder must exist before the files below can be created inside it.
        if (!plugin.getDataFolder().exists()){
            plugin.getDataFolder().mkdir();
        }

        fplayersfile = new File(plugin.getDataFolder(), "fplayers.yml");

        if (!fplayersfile.exists()){
            try{
                fplayersfile.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "The fplayers.yml file has been created");
            } catch (IOException e){
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not create the fplayers.yml file");
            }
        }

        // A newly created empty file loads as a configuration with no keys, so "Players" reads as
        // an empty list.
        fplayerscfg = YamlConfiguration.loadConfiguration(fplayersfile);

        creeperfile = new File(plugin.getDataFolder(), "creeper.yml");

        if(!creeperfile.exists()){
            try{
                creeperfile.createNewFile();
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "The creeper.yml file has been created");
            }catch (IOException e){
                Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not create the creeper.yml file");
            }
        }

        creepercfg = YamlConfiguration.loadConfiguration(creeperfile);
    }

    /**
     * Writes the whole in-memory configuration over the file; failure is reported to the console
     * and not rethrown, so callers cannot tell whether it succeeded.
     */
    public void saveFPlayers(){
        try{
            fplayerscfg.save(fplayersfile);
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "fplayers.yml has been saved");
        } catch (IOException e){
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not save the fplayers.yml file");
        }
    }
    public void saveCreeper(){
        try {
            creepercfg.save(creeperfile);
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "creeper.yml has been saved");
        } catch (IOException e){
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Could not save the creeper.yml file");
        }
    }

    /**
     * Replaces the in-memory configuration with the file contents, so any add or remove since the
     * last save is lost.
     */
    public void reloadFPlayers(){
        fplayerscfg = YamlConfiguration.loadConfiguration(fplayersfile);
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "fplayers.yml has been reloaded");
    }

    public void reloadCreeper(){
        creepercfg = YamlConfiguration.loadConfiguration(creeperfile);
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "creeper.yml has been reloaded");
    }

    public void addFPlayer(Player player){

        // Reads the stored list, appends the UUID and writes it back with set; there is no
        // duplicate check, so the callers in Main test membership first.
        List<String> players = fplayerscfg.getStringList("Players");
        players.add(player.getUniqueId().toString());
        fplayerscfg.set("Players", players);

    }

    public void addCreeperPlayer(Player player){

        List<String> players = creepercfg.getStringList("Players");
        players.add(player.getUniqueId().toString());
        creepercfg.set("Players", players);

    }

    public void removeFPlayer(Player player){

        List<String> players = fplayerscfg.getStringList("Players");
        // List.remove(Object) drops only the first matching entry; an absent UUID leaves the list
        // unchanged.
        players.remove(player.getUniqueId().toString());
        fplayerscfg.set("Players", players);

    }

    public void removeCreeperPlayer(Player player){

        List<String> players = creepercfg.getStringList("Players");
        players.remove(player.getUniqueId().toString());
        creepercfg.set("Players", players);

    }

    /**
     * Maps each stored UUID string to its Player with Bukkit.getPlayer, which yields null for
     * players not online, so the result has one entry per stored string and can hold nulls. A
     * string that is not a valid UUID makes UUID.fromString throw IllegalArgumentException.
     */
    public ArrayList<Player> getFPlayers(){
        ArrayList<Player> players = new ArrayList<>();
        for(String playerUUID : fplayerscfg.getStringList("Players")){
            players.add(Bukkit.getPlayer(UUID.fromString(playerUUID)));
        }
        return players;
    }

    /**
     * Same lookup as getFPlayers, over the creeper.yml list.
     */
    public ArrayList<Player> getCreeperPlayers(){
        ArrayList<Player> players = new ArrayList<>();
        for(String playerUUID : creepercfg.getStringList("Players")){
            players.add(Bukkit.getPlayer(UUID.fromString(playerUUID)));
        }
        return players;
    }

}
