/*
 * Tests the blood plugin against the stub server: each test enables it, logs one player in, then
 * drives it by command, events or ticks and checks messages, health, blood and bleeding. JUnit
 * builds fresh fields for each test, so no state carries over between tests.
 */
package org.zenvoria.blood;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class PluginTest
{
	private Server server = new Server();
	private Player player = new Player("Steve");
	private Plugin plugin;

	@Before
	public void login() throws Exception
	{
		this.plugin = (Plugin)this.server.enablePlugin();
		this.server.getOnlinePlayers().add(this.player);
		this.server.getPluginManager().callEvent(new PlayerLoginEvent(this.player));
	}

	@Test
	public void bloodCommand()
	{
		this.plugin.onCommand(this.player, new Command(), "blood", new String[0]);
		assertEquals("REDBlood: 4000/4000", this.player.getLastMessage());
	}

	@Test
	public void hitsStartBleedingOnce() throws Exception
	{
		// Blood is expected to drop by only 1 (4000 to 3999) over all 200 hits.
		for(int i = 0; i < 200; i++)
			this.server.getPluginManager().callEvent(new EntityDamageByEntityEvent(this.player));
		// Plugin state is read by the lower-case name, while the player is named Steve.
		assertTrue(this.plugin.getBleeding("steve"));
		assertEquals(3999, this.plugin.getBlood("steve"));
	}

	@Test
	public void ticksKillAndRespawnRestores() throws Exception
	{
		this.plugin.setBleeding("steve", true);
		this.plugin.setBlood("steve", 2);
		// Each tick runs every scheduled task once; from blood 2, two ticks are expected to bring
		// health to 0.
		this.server.tick();
		this.server.tick();
		assertEquals(0, this.player.getHealth(), 0);
		this.server.getPluginManager().callEvent(new PlayerRespawnEvent(this.player));
		assertEquals(4000, this.plugin.getBlood("steve"));
	}

	@Test
	public void paperStopsBleeding() throws Exception
	{
		this.plugin.setBleeding("steve", true);
		this.player.setItemInHand(new ItemStack(Material.PAPER, 2));
		this.server.getPluginManager().callEvent(new PlayerInteractEvent(this.player, Action.RIGHT_CLICK_AIR));
		assertFalse(this.plugin.getBleeding("steve"));
		assertEquals(1, this.player.getItemInHand().getAmount());
	}
}
