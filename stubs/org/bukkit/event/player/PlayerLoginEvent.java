// Stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries only the player, without Bukkit's login result or address.
 */
public record PlayerLoginEvent(Player getPlayer)
{
}
