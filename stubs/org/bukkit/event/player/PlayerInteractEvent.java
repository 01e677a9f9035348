// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public interface PlayerInteractEvent
{
	Block getClickedBlock();
	Player getPlayer();
	/**
	 * Bukkit's event is a class that stores this flag; this stub interface holds no state.
	 */
	void setCancelled(boolean cancel);
}
