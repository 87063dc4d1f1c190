/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit;

public interface World {
    String getName();

    void strikeLightning(Location location);

    void playEffect(Location location, Effect effect, int data);
}
