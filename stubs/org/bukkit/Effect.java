// Bukkit API stand-in.
package org.bukkit;

public enum Effect { MOBSPAWNER_FLAMES }
