// Stand-in
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender
{
	private final String name;
	private double health = 20;
	private ItemStack itemInHand;
	private String lastMessage;

	public Player(String name)
	{
		this.name = name;
	}

	@Override
	public String getName()
	{
		return this.name;
	}

	@Override
	public void sendMessage(String message)
	{
		// Only the latest message is kept for tests to read, while Bukkit sends it to the client.
		this.lastMessage = message;
	}

	public String getLastMessage()
	{
		return this.lastMessage;
	}

	public double getHealth()
	{
		return this.health;
	}

	public void setHealth(double health)
	{
		this.health = health;
	}

	public ItemStack getItemInHand()
	{
		return this.itemInHand == null ? new ItemStack(Material.AIR, 0) : this.itemInHand;
	}

	public void setItemInHand(ItemStack item)
	{
		this.itemInHand = item;
	}
}
