// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), RED('c');

    private final char code;

    ChatColor(char code){
        this.code = code;
    }

    @Override
    public String toString(){
        return "\u00A7" + code;
    }
}
