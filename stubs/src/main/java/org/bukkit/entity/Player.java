// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Player extends CommandSender {

    private final UUID uniqueId;

    public Player(String name){
        super(name);
        // As on an offline-mode server, a name keeps its UUID across restarts.
        uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public UUID getUniqueId(){
        return uniqueId;
    }

    @Override
    public void sendMessage(String message){
        System.out.println("[to " + getName() + "] " + message);
    }

    public void chat(String message){
        Bukkit.getServer().getPluginManager().callEvent(new AsyncPlayerChatEvent(message));
        System.out.println("<" + getName() + "> " + message);
    }
}
