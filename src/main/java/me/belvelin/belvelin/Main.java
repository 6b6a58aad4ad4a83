/*
 * Plugin entry point that registers DeathListener and ChatListener, builds the shared
 * ConfigManager and handles four toggle commands. f and creeper toggle the sender's own membership
 * in the fplayers or creeper list, while setf and setcreeper toggle it for a named online player.
 * Each toggle checks membership by resolving the stored UUIDs to online players, then removes or
 * adds the UUID in memory. The lists are written to disk when the plugin is disabled.
 */
package me.belvelin.belvelin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static so other classes can reach it through getConfigManager; it stays null until
     * loadConfigManager runs in onEnable.
     */
    private static ConfigManager cfgm;

    @Override
    public void onEnable() {
        // The listeners are built before the ConfigManager exists; getConfigManager returns null
        // until loadConfigManager has run.
        new DeathListener(this);
        new ChatListener(this);
        loadConfigManager();
    }

    @Override
    public void onDisable() {
        // Persists the toggles made by commands since enable, which otherwise live only in memory.
        cfgm.saveFPlayers();
        cfgm.saveCreeper();
    }

    public void loadConfigManager(){
        cfgm = new ConfigManager();
        cfgm.setup();
        // Saving right after setup writes the freshly loaded contents back, and the reload then
        // re-reads the file, so memory and disk match before any command runs.
        cfgm.saveFPlayers();
        cfgm.reloadFPlayers();
        cfgm.saveCreeper();
        cfgm.reloadCreeper();
    }

    public static ConfigManager getConfigManager(){
        return cfgm;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Command names are matched case-insensitively; each branch returns true once handled, so
        // the later checks are skipped.
        if(command.getName().equalsIgnoreCase("f")){

            // Resolves the sender to an online player by exact name; a sender whose name matches
            // no online player, such as the console, gets the refusal below.
            Player psender = Bukkit.getPlayerExact(sender.getName());
            if (psender == null){
                sender.sendMessage(ChatColor.RED + "Only players can use this command");
                return true;
            }
            boolean fOn = false;

            // Membership is decided by comparing against online players resolved from stored
            // UUIDs; null entries for offline players never equal the sender.
            for(Player player : cfgm.getFPlayers()){
                if (psender.equals(player)){
                    fOn = true;
                }
            }
            // A member is removed and anyone else is added, so two calls in a row return to the
            // starting state.
            if (fOn){
                cfgm.removeFPlayer(psender);
                sender.sendMessage(ChatColor.RED + "AutoF disabled!");
            } else {
                cfgm.addFPlayer(psender);
                sender.sendMessage(ChatColor.GREEN + "AutoF enabled!");
            }
            return true;
        }
        if (command.getName().equalsIgnoreCase("setf")){
            // Returning false makes Bukkit show the command's usage message from the plugin
            // description.
            if(args.length < 1){
                return false;
            } else {
                if(Bukkit.getPlayerExact(args[0]) == null){
                    sender.sendMessage(ChatColor.RED + "Player not found");
                    return true;
                } else {

                    // The target must be online and named exactly; unlike f, the sender need not
                    // be a player here.
                    Player target = Bukkit.getPlayerExact(args[0]);
                    boolean fOn = false;

                    for(Player player : cfgm.getFPlayers()){
                        if (target.equals(player)){
                            fOn = true;
                        }
                    }
                    if (fOn){
                        cfgm.removeFPlayer(target);
                        sender.sendMessage(ChatColor.RED + "AutoF disabled for " + target.getName() + "!");
                    } else {
                        cfgm.addFPlayer(target);
                        sender.sendMessage(ChatColor.GREEN + "AutoF enabled for " + target.getName() + "!");
                    }
                    return true;

                }
            }
        }
        if (command.getName().equalsIgnoreCase("creeper")){

            Player psender = Bukkit.getPlayerExact(sender.getName());
            if (psender == null){
                sender.sendMessage(ChatColor.RED + "Only players can use this command");
                return true;
            }
            boolean cOn = false;

            // Same membership test as for f, against the creeper list.
            for(Player player : cfgm.getCreeperPlayers()){
                if (psender.equals(player)){
                    cOn = true;
                }
            }
            if (cOn){
                cfgm.removeCreeperPlayer(psender);
                sender.sendMessage(ChatColor.RED + "AutoCreeper disabled!");
            } else {
                cfgm.addCreeperPlayer(psender);
                sender.sendMessage(ChatColor.GREEN + "AutoCreeper enabled!");
            }
            return true;
        }
        if (command.getName().equalsIgnoreCase("setcreeper")){
            if(args.length < 1){
                return false;
            } else {
                if(Bukkit.getPlayerExact(args[0]) == null){
                    sender.sendMessage(ChatColor.RED + "Player not found");
                    return true;
                } else {

                    Player target = Bukkit.getPlayerExact(args[0]);
                    boolean cOn = false;

                    // Same toggle as setf, applied to the creeper list for the named target.
                    for(Player player : cfgm.getCreeperPlayers()){
                        if (target.equals(player)){
                            cOn = true;
                        }
                    }
                    if (cOn){
                        cfgm.removeCreeperPlayer(target);
                        sender.sendMessage(ChatColor.RED + "AutoCreeper disabled for " + target.getName() + "!");
                    } else {
                        cfgm.addCreeperPlayer(target);
                        sender.sendMessage(ChatColor.GREEN + "AutoCreeper enabled for " + target.getName() + "!");
                    }
                    return true;

                }
            }
        }
        // Any other command name is reported to Bukkit as unhandled.
        return false;
    }
}
