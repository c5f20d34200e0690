// Stand-in for a Minecraft server
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> onlinePlayers = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();

	public PluginManager getPluginManager()
	{
		return this.pluginManager;
	}

	public List<Player> getOnlinePlayers()
	{
		return this.onlinePlayers;
	}

	public Server getScheduler()
	{
		return this;
	}

	/**
	 * Delay and period are ignored: each tick() runs every task once, while Bukkit waits delay
	 * ticks, then repeats every period ticks.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		this.tasks.add(task);
		return this.tasks.size();
	}

	public void tick()
	{
		for(Runnable task : this.tasks)
			task.run();
	}

	public JavaPlugin enablePlugin() throws Exception
	{
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception
	{
		System.out.println("Enabled " + new Server().enablePlugin().getClass().getName());
	}
}
