// Bukkit API stand-in.
package org.bukkit.event.block;

public class BlockPlaceEvent extends org.bukkit.event.player.PlayerEvent {}
