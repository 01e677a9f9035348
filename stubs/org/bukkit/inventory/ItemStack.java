// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * Record equality compares the type, the amount and the enchantment map, and the test's verify
 * calls depend on that. Bukkit's ItemStack is a class with no constructor that takes an
 * enchantment map.
 */
public record ItemStack(Material type, int amount, Map<Enchantment, Integer> enchantments)
{
	public ItemStack(Material type, int amount) { this(type, amount, new HashMap<>()); }

	public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
}
