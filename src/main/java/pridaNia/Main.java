/*
 * A Bukkit plugin that controls spawners. Placing one resets it to spawn AREA_EFFECT_CLOUD and
 * tags the block with "was" metadata. Breaking one with the destroy permission and a Silk Touch
 * item drops the spawner and, for a mob type, its spawn egg. Experience is withheld for tagged or
 * cloud spawners. Clicking a spawner is cancelled unless the player has the change permission.
 */
package pridaNia;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	/**
	 * Set in onEnable and used as the owning plugin for the block metadata.
	 */
	private static Main instance;

	public void onEnable()
	{
		System.out.println("[PridaNia] Enabling..");
		instance = this;
		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void onDisable()
	{
		System.out.println("[PridaNia] Disabling..");
	}

	public static Main getInst()
	{
		return instance;
	}

	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e)
	{
		if(e.getBlock().getType().equals(Material.SPAWNER))
		{
			e.setCancelled(false);
			Block b = e.getBlock();
			double x = b.getX();
			double y = b.getY();
			double z = b.getZ();
			// Centres the drop point in the block, e.g. block 10, 64, -3 gives 10.5, 64.5, -2.5.
			x = x + 0.5;
			y = y + 0.5;
			z = z + 0.5;
			// Without permission the break goes ahead, but this handler drops nothing.
			if(!e.getPlayer().hasPermission("pridaNia.destroy"))
			{
				return;
			}
			if(e.getPlayer().getItemInHand().getEnchantments().containsKey(Enchantment.SILK_TOUCH))
			{
				CreatureSpawner spawner = (CreatureSpawner) b.getState();
				b.getWorld().dropItemNaturally(new Location(b.getWorld(), x, y, z), new ItemStack(Material.SPAWNER, 1));
				EntityType et = spawner.getSpawnedType();
				// Spawners placed by players are set to AREA_EFFECT_CLOUD and drop no egg
				if(!et.equals(EntityType.AREA_EFFECT_CLOUD))
				{
					// Builds the egg name from the mob name, e.g. "zombie" gives ZOMBIE_SPAWN_EGG;
					// a type with no such material drops no egg.
					Material mat = Material.getMaterial(spawner.getCreatureTypeName().toUpperCase() + "_SPAWN_EGG");
					if(mat != null)
					{
						b.getWorld().dropItemNaturally(new Location(b.getWorld(), x, y, z), new ItemStack(mat, 1));
					}
					// A placed spawner keeps its tag after its type changes, so it still yields no
					// experience.
					if(e.getBlock().hasMetadata("was"))
					{
						e.setExpToDrop(0);
					}
				}
				else
				{
					e.setExpToDrop(0);
				}
			}

		}
	}

	@EventHandler(priority=EventPriority.HIGHEST)
	public void onPlace(BlockPlaceEvent event) {
		if (event.getBlockPlaced().getType() == Material.SPAWNER) {
			setSpawner(event.getBlock());
			event.getBlockPlaced().setMetadata("was", new FixedMetadataValue(getInst(), "was"));
		}
	}

	public void setSpawner(Block block) {
		BlockState blockState = block.getState();
		// The state is a snapshot, so update() must write the new type back to the block.
		CreatureSpawner spawner = (CreatureSpawner) blockState;
		spawner.setSpawnedType(EntityType.AREA_EFFECT_CLOUD);
		blockState.update();
	}
	@EventHandler
	public void changeSpawner(PlayerInteractEvent e)
	{
		if(e.getClickedBlock() != null && e.getClickedBlock().getType().equals(Material.SPAWNER))
		{
			// Permitted players' clicks pass through untouched.
			if(e.getPlayer().hasPermission("pridaNia.change"))
			{
				return;
			}
			else
			{
				e.setCancelled(true);
			}
		}
	}
}
