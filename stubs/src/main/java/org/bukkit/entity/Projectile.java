/* Stand-in for the Bukkit API (not the real one): only what the plug-in calls. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public interface Projectile {
    ProjectileSource getShooter();

    Location getLocation();
}
