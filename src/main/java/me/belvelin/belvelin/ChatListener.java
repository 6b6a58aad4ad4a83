package me.belvelin.belvelin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * AutoCreeper: when someone says creeper, every online player on the AutoCreeper list says Aw man.
 */
public class ChatListener implements Listener {

    public ChatListener(Main plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event){
        if (event.getMessage().equalsIgnoreCase("creeper")){
            for(Player player : Main.getConfigManager().getCreeperPlayers()){
                if (player != null){
                    player.chat("Aw man");
                }
            }
        }
    }
}
