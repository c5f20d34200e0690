// Stand-in
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private final FileConfiguration config = new FileConfiguration();
	private Server server;

	public void init(Server server)
	{
		this.server = server;
	}

	public Server getServer()
	{
		return this.server;
	}

	public FileConfiguration getConfig()
	{
		return this.config;
	}

	/**
	 * Writes nothing here, while Bukkit saves config.yml to the data folder.
	 */
	public void saveConfig()
	{
	}

	public void onEnable()
	{
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		return false;
	}
}
