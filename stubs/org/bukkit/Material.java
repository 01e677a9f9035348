// Bukkit API stand-in.
package org.bukkit;

public enum Material
{
	SPAWNER, STONE, ZOMBIE_SPAWN_EGG;

	/**
	 * An unknown name throws here, unlike Bukkit, where getMaterial returns null.
	 */
	public static Material getMaterial(String name) { return valueOf(name); }
}
