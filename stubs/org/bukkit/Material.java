// Stand-in
package org.bukkit;

/**
 * Holds only three constants, unlike Bukkit's full material list.
 */
public enum Material
{
	AIR, PAPER, WOOL
}
