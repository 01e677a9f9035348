// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.FixedMetadataValue;

public interface Block
{
	Material getType();
	int getX();
	int getY();
	int getZ();
	World getWorld();
	BlockState getState();
	boolean hasMetadata(String key);
	/**
	 * Accepts only FixedMetadataValue here, while Bukkit takes any MetadataValue.
	 */
	void setMetadata(String key, FixedMetadataValue value);
}
