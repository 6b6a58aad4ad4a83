package me.belvelin.belvelin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

/**
 * AutoF: when a player dies, every online player on the AutoF list says F.
 */
public class DeathListener implements Listener {

    public DeathListener(Main plugin){
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event){
        // Players on the list who are offline come back as null.
        for(Player player : Main.getConfigManager().getFPlayers()){
            if (player != null){
                player.chat("F");
            }
        }
    }
}
