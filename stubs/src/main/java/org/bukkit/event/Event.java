// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.event;

public abstract class Event {
}
