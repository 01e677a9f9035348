/*
 * Tests the Main listener against Mockito mocks of the stub Bukkit types. Each test gets a fresh
 * Main, captured when it registers at enable time, and a mocked spawner block. It then calls one
 * handler and checks the calls made on the mocks.
 */
package pridaNia;

import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.mockito.Mockito.*;

import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class MainTest
{
	private Main main;
	/**
	 * Deep stubs make block.getWorld() return the same mock on every call, so drops can be
	 * verified on it without stubbing a World.
	 */
	private Block block = mock(Block.class, RETURNS_DEEP_STUBS);
	private CreatureSpawner spawner = mock(CreatureSpawner.class);

	@Before
	public void enable()
	{
		// Replacing the static manager captures the listener that onEnable registers, which is the
		// only way the test reaches that Main instance.
		Bukkit.pluginManager = (listener, plugin) -> main = (Main) listener;
		new Main().onEnable();
		when(block.getType()).thenReturn(SPAWNER);
		when(block.getState()).thenReturn(spawner);
	}

	@Test
	public void silkTouch()
	{
		BlockBreakEvent e = mock(BlockBreakEvent.class, RETURNS_DEEP_STUBS);
		when(e.getBlock()).thenReturn(block);
		when(e.getPlayer().hasPermission("pridaNia.destroy")).thenReturn(true);
		when(e.getPlayer().getItemInHand()).thenReturn(new ItemStack(STONE, 1, Map.of(Enchantment.SILK_TOUCH, 1)));
		when(spawner.getSpawnedType()).thenReturn(ZOMBIE);
		when(spawner.getCreatureTypeName()).thenReturn("zombie");
		main.onBreak(e);
		// The expected drop point is the block's coordinates plus 0.5 on each axis; the unstubbed
		// getX, getY and getZ return 0 on the mock, so the point is (0.5, 0.5, 0.5).
		Location at = new Location(block.getWorld(), 0.5, 0.5, 0.5);
		verify(block.getWorld()).dropItemNaturally(at, new ItemStack(SPAWNER, 1));
		verify(block.getWorld()).dropItemNaturally(at, new ItemStack(ZOMBIE_SPAWN_EGG, 1));
	}

	@Test
	public void place()
	{
		BlockPlaceEvent e = mock(BlockPlaceEvent.class);
		when(e.getBlock()).thenReturn(block);
		when(e.getBlockPlaced()).thenReturn(block);
		main.onPlace(e);
		verify(spawner).setSpawnedType(AREA_EFFECT_CLOUD);
		verify(spawner).update();
		verify(block).setMetadata(eq("was"), any());
	}

	@Test
	public void click()
	{
		PlayerInteractEvent e = mock(PlayerInteractEvent.class, RETURNS_DEEP_STUBS);
		when(e.getClickedBlock()).thenReturn(block);
		main.changeSpawner(e);
		verify(e).setCancelled(true);
	}
}
