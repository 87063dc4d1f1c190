/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit;

public final class Color {
    public static final Color RED = new Color("RED");
    public static final Color BLUE = new Color("BLUE");
    public static final Color PURPLE = new Color("PURPLE");
    public static final Color YELLOW = new Color("YELLOW");
    public static final Color AQUA = new Color("AQUA");

    private final String name;

    private Color(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
