// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public final class Bukkit {

    private static Server server;

    public static Server getServer(){
        return server;
    }

    public static void setServer(Server newServer){
        server = newServer;
    }

    public static Player getPlayer(UUID id){
        for (Player player : server.players.values()){
            if (player.getUniqueId().equals(id)){
                return player;
            }
        }
        return null;
    }

    public static Player getPlayerExact(String name){
        return server.players.get(name.toLowerCase());
    }
}
