// Stand-in
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object>
{
	public boolean getBoolean(String path)
	{
		return (Boolean)this.getOrDefault(path, false);
	}

	public int getInt(String path)
	{
		return (Integer)this.getOrDefault(path, 0);
	}

	public void set(String path, Object value)
	{
		this.put(path, value);
	}
}
