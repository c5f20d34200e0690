// Stand-in
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object>
{
	public boolean getBoolean(String path)
	{
		return (Boolean)this.getOrDefault(path, false);
	}

	public int getInt(String path, int def)
	{
		// Non-Integer values throw here, unlike Bukkit.
		return (Integer)this.getOrDefault(path, def);
	}

	public void set(String path, Object value)
	{
		this.put(path, value);
	}
}
