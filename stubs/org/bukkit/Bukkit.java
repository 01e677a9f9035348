// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit
{
	/**
	 * Unlike Bukkit, which returns the server's manager, this stub returns a replaceable field
	 * whose default only prints the listener.
	 */
	public static PluginManager pluginManager = (listener, plugin) -> System.out.println("Registered " + listener);

	public static PluginManager getPluginManager() { return pluginManager; }
}
