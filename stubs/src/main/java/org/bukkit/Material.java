// Stand-in for the Bukkit API: the materials the plugin and its settings name.
package org.bukkit;

public enum Material {
    STONE, COBBLESTONE, DIRT, REDSTONE_BLOCK;

    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
