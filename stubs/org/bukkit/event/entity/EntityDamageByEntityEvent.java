// Stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * A record holding only a Player; Bukkit's event returns an Entity and also exposes damager and
 * damage.
 */
public record EntityDamageByEntityEvent(Player getEntity)
{
}
