// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType { AREA_EFFECT_CLOUD, ZOMBIE }
