// Stand-in for Bukkit's Location: there is no real world here.
package org.bukkit;

public class Location {
}
