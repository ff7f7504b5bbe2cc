// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Only five materials exist here, unlike Bukkit's full list.
 */
public enum Material {AIR, STONE, LEVER, STONE_BUTTON, BLAZE_ROD}
