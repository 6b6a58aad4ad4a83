// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.command;

/** Prints what it is sent; the server's console is one. */
public class CommandSender {

    private final String name;

    public CommandSender(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public void sendMessage(String message){
        System.out.println(message);
    }
}
