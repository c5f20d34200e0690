/*
 * Tracks a blood reserve and a bleeding flag for each player, stored in the plugin config under
 * the lowercased name. A hit from an entity may start bleeding. A repeating task then takes one
 * point per tick from each living, bleeding player and kills the player at zero. Right-clicking
 * air with wool or paper stops the bleeding, login and respawn reset the player, and the blood
 * command reports both values.
 */
package org.zenvoria.blood;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin implements Listener
{
	
	@Override
	public void onEnable()
	{
		this.getServer().getPluginManager().registerEvents(this, this);

		// A delay of 0 and a period of 1 run Tick every server tick, so a full 4000 drains in 4000
		// ticks, about 200 seconds at 20 ticks per second.
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		{
			@Override
			public void run()
			{
				Tick();
			}
		}, 0L, 1L);	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(sender instanceof Player)
		{
			String name = sender.getName().toLowerCase();
			
			if(label.toLowerCase().equals("blood"))
			{
				if(this.getBleeding(name))
					sender.sendMessage(ChatColor.RED + "Bleeding: Yes");
				else
					sender.sendMessage(ChatColor.RED + "Bleeding: No");
		
				sender.sendMessage(ChatColor.RED + "Blood: " + this.getBlood(name) + "/4000");		
			}
		}
		
		// Returning true even for console senders, who get no reply, keeps the server from
		// printing usage text.
		return true;
	}
	
	public void Tick()
	{
		for(Player player : this.getServer().getOnlinePlayers())
		{
			String name = player.getName().toLowerCase();
			
			// Requiring positive health stops the drain while a player is dead and waiting to
			// respawn.
			if(player.getHealth() > 0 && this.getBleeding(name))
				this.setBlood(name, this.getBlood(name) - 1);	
			
			// A missing entry reads as 4000, so players online before enable are not killed.
			if(this.getBlood(name) <= 0)
			{
				player.setHealth(0);
				// Leaving 1 instead of 0 stops the next tick from killing the player again before
				// respawn restores 4000.
				this.setBlood(name, 1);
			}
		}
	}
	
	public boolean getBleeding(String name)
	{
		return this.getConfig().getBoolean("player." + name + ".bleeding");
	}
	
	public void setBleeding(String name, boolean bleeding)
	{
		this.getConfig().set("player." + name + ".bleeding", bleeding);
		// Each setter saves the config file at once, so the stored state follows every change.
		this.saveConfig();
	}
	
	public int getBlood(String name)
	{
		return this.getConfig().getInt("player." + name + ".blood", 4000);
	}
	
	public void setBlood(String name, int blood)
	{
		this.getConfig().set("player." + name + ".blood", blood);
		this.saveConfig();
	}
	
	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent event)
	{
		if(event.getEntity() instanceof Player)
		{
			Player player = (Player)event.getEntity();		
			String name = player.getName().toLowerCase();
			// nextInt(100) gives 0 to 99, and the check accepts 0 through 25, which is a 26
			// percent chance per hit.
			int random = new Random().nextInt(100);
			
			if(!this.getBleeding(name) && random <= 25)
			{
				this.setBleeding(name, true);
				this.setBlood(name, this.getBlood(name) - 1);
				player.sendMessage(ChatColor.RED + "You are bleeding!");
			}
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		String name = event.getPlayer().getName().toLowerCase();
		
		if(event.getAction() == Action.RIGHT_CLICK_AIR)
		{
			if(this.getBleeding(name) && (event.getPlayer().getItemInHand().getType() == Material.WOOL || event.getPlayer().getItemInHand().getType() == Material.PAPER))
			{
				// A stack loses one item, and a single item is removed by clearing the hand.
				if(event.getPlayer().getItemInHand().getAmount() > 1)
					event.getPlayer().getItemInHand().setAmount(event.getPlayer().getItemInHand().getAmount() - 1);
				else 
					event.getPlayer().setItemInHand(null);
					
				this.setBleeding(name, false);
				event.getPlayer().sendMessage(ChatColor.GREEN + "Your bleeding has stopped!");
			}
		}
	}
	
	@EventHandler
	public void onPlayerLogin(PlayerLoginEvent event)
	{
		String name = event.getPlayer().getName().toLowerCase();
		
		// Any stored state is overwritten, so the player starts with no bleeding and the full
		// 4000.
		this.setBleeding(name, false);
		this.setBlood(name, 4000);
	}
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event)
	{
		String name = event.getPlayer().getName().toLowerCase();
		
		this.setBleeding(name, false);
		this.setBlood(name, 4000);
	}

}
