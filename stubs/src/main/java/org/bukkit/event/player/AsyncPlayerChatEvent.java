// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

    private final String message;

    public AsyncPlayerChatEvent(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }
}
