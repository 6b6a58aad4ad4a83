// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.command;

public class Command {

    private final String name;

    public Command(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
