// Stand-in for the Bukkit API, there to run and test the plug-in; not the real server.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
}
