/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** The wool and stained glass data value, which is the order above. */
    public byte getData() {
        return (byte) ordinal();
    }
}
