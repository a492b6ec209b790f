package org.bukkit;

/** Stand-in for Bukkit's Location: there is no real world here. */
public class Location {
}
