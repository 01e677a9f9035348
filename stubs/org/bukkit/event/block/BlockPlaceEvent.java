// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public interface BlockPlaceEvent
{
	Block getBlock();
	/**
	 * Bukkit returns the same block as getBlock; this stub interface does not require that.
	 */
	Block getBlockPlaced();
}
